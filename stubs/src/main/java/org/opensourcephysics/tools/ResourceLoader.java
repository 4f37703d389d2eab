// Stand-in for the library class of this name, written from the project's callers.
package org.opensourcephysics.tools;

import java.awt.MediaTracker;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/** Finds the images of the controls: on the class path first, then in the search paths. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) { searchPaths.add(path); }

  public static void addAppletSearchPath(String path) { searchPaths.add(path); }

  /** @return the image of that name, from the class path, a file or a URL; null when none is found */
  public static ImageIcon getIcon(String name) {
    List<String> candidates = new ArrayList<>(List.of(name));
    for (String path : searchPaths) candidates.add(path.replaceAll("/$", "") + "/" + name.replaceAll("^/", ""));
    for (String candidate : candidates) {
      URL url = ResourceLoader.class.getResource(candidate.startsWith("/") ? candidate : "/" + candidate);
      try {
        if (url == null && new File(candidate).isFile()) url = new File(candidate).toURI().toURL();
        else if (url == null && candidate.contains(":/")) url = new URL(candidate);
      } catch (MalformedURLException e) {
        continue;
      }
      ImageIcon icon = url == null ? null : new ImageIcon(url);
      if (icon != null && icon.getImageLoadStatus() == MediaTracker.COMPLETE) return icon;
    }
    return null;
  }
}
