// Hosts the simulation's applet in a frame, the host's part and no more.
// Run: java -cp target/hw-6-gravity-3d-3-1.0.jar examples/AppletHost.java [name=value ...]
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import users.ntnu.fkh.HW_6_Gravity_3D_3_pkg.HW_6_Gravity_3D_3;
import users.ntnu.fkh.HW_6_Gravity_3D_3_pkg.HW_6_Gravity_3D_3Applet;

/**
 * Silences warnings for the applet API, which is deprecated for removal.
 */
@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws Exception {
    Map<String, String> parameters = new HashMap<>();
    // Each name=value argument becomes an applet parameter. The split limit of 2 keeps any later
    // "=" inside the value, and an argument with no "=" is dropped.
    for (String arg : args) {
      String[] pair = arg.split("=", 2);
      if (pair.length == 2) parameters.put(pair[0], pair[1]);
    }
    // The working directory serves as both code base and document base.
    URL codebase = Paths.get("").toUri().toURL();
    HW_6_Gravity_3D_3Applet applet = new HW_6_Gravity_3D_3Applet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codebase; }
      public URL getCodeBase() { return codebase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame("HW_6_Gravity_3D_3");
    frame.getContentPane().add(applet);
    // The content size comes from the model's applet dimension, not from the frame.
    frame.getContentPane().setPreferredSize(HW_6_Gravity_3D_3._getEjsAppletDimension());
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    // Closing the window stops the applet before the frame is disposed.
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) { applet.stop(); }
    });
    // init and start run before pack, so pack lays out whatever they put into the applet.
    applet.init();
    applet.start();
    frame.pack();
    frame.setVisible(true);
  }
}
