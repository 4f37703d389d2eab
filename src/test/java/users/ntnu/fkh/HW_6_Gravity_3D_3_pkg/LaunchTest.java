/*
 * Checks the ways the program starts besides its plain main window: the start options parsed by
 * _common_initialization, embedding through getModelPane, the applet inside a host frame, locale
 * switching, help-page lookup, and dvalue's rounding. Look and feel and window decoration are
 * JVM-wide Swing settings, so tests that change them put Metal and undecorated windows back before
 * returning. The applet test reads the protected _model by reflection through field, because this
 * test lives in another package.
 */
package users.ntnu.fkh.HW_6_Gravity_3D_3_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.ntnu.fkh.HW_6_Gravity_3D_3_pkg.Gui.edt;
import static users.ntnu.fkh.HW_6_Gravity_3D_3_pkg.Gui.waitFor;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.Point;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Arrays;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

/** Start options, embedding, the applet in a host, locales and help pages. */
class LaunchTest {
  @Test
  void startOptionsSetTheLookAndFeelTheDecorationAndTheScreen() throws Exception {
    try {
      // Of two conflicting decoration options the later one wins, here undecorated; "nimbus" is
      // taken as the short name of the Nimbus look and feel.
      HW_6_Gravity_3D_3._common_initialization(new String[] {"-_decorateWindows", "-_lookAndFeel", "nimbus", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated() || JDialog.isDefaultLookAndFeelDecorated());
      // With the order reversed, decoration now wins, and a full class name also selects a look
      // and feel.
      HW_6_Gravity_3D_3._common_initialization(new String[] {"-_doNotDecorateWindows", "-_decorateWindows", "-_lookAndFeel", MetalLookAndFeel.class.getName()});
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      // With the screen property set, the call still returns true and the window keeps its usual
      // place at (17, 57).
      System.setProperty("screen", "9");
      assertTrue(HW_6_Gravity_3D_3._common_initialization(new String[0]));
      assertEquals(new Point(17, 57), new HW_6_Gravity_3D_3(new String[0])._view.drawingFrame.getLocation());
    } finally {
      System.clearProperty("screen");
      UIManager.setLookAndFeel(new MetalLookAndFeel());
      JFrame.setDefaultLookAndFeelDecorated(false);
      JDialog.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  void theLookAndFeelOptionTakesTheNextArgumentAsItsValue() throws Exception {
    // Starting from Metal keeps the look-and-feel assertion independent of earlier tests.
    UIManager.setLookAndFeel(new MetalLookAndFeel());
    // "-_doNotDecorateWindows" is consumed as the look-and-feel value rather than applied as an
    // option. Windows therefore end up decorated, and Metal stays.
    HW_6_Gravity_3D_3._common_initialization(new String[] {"-_lookAndFeel", "-_doNotDecorateWindows"});
    assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    // Puts the decoration flags back for later tests.
    JFrame.setDefaultLookAndFeelDecorated(false);
    JDialog.setDefaultLookAndFeelDecorated(false);
  }

  @Test
  void getModelPaneHandsTheWindowsContentToTheCallersFrame() throws Exception {
    // Counting showing frames before and after proves that only the caller's frame appears and the
    // model's own window stays hidden.
    long shownBefore = Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).count();
    JFrame frame = new JFrame();
    JComponent pane = HW_6_Gravity_3D_3.getModelPane(new String[0], frame);
    edt(() -> {
      frame.add(pane);
      frame.pack();
      frame.setVisible(true);
    });
    assertEquals(shownBefore + 1, Arrays.stream(Frame.getFrames()).filter(Frame::isShowing).count());
    assertNotNull(Gui.find(pane, DrawingPanel3D.class));
    // The first JButton found under the pane is taken to be play/pause.
    JButton playPause = Gui.find(pane, JButton.class);
    edt(playPause::doClick);
    // The switch to pause.gif is polled, not asserted at once; the second click is then expected
    // to restore play.gif immediately.
    waitFor("the pause image", () -> ((ImageIcon) playPause.getIcon()).getDescription().endsWith("pause.gif"));
    edt(playPause::doClick);
    assertTrue(((ImageIcon) playPause.getIcon()).getDescription().endsWith("play.gif"));
    frame.dispose();
  }

  @Test
  @SuppressWarnings("removal")
  void theAppletShowsTheSimulationInItsLocaleAndStopEndsIt() throws Exception {
    URL codebase = new File(".").toURI().toURL();
    HW_6_Gravity_3D_3Applet applet = new HW_6_Gravity_3D_3Applet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codebase; }
      public URL getCodeBase() { return codebase; }
      // Only the locale parameter is set, to "es"; every other parameter is null.
      public String getParameter(String name) { return name.equals("locale") ? "es" : null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame host = new JFrame();
    host.add(applet);
    applet.init();
    applet.start();
    // getDeclaredField sees only fields declared by the class it is called on, so _model is looked
    // up on LauncherApplet.
    HW_6_Gravity_3D_3 model = (HW_6_Gravity_3D_3) field(LauncherApplet.class, "_model", applet);
    assertNotNull(Gui.find(applet.getContentPane(), DrawingPanel3D.class));
    // The window's content now lives in the applet, and the window's own frame is not shown.
    assertFalse(model._view.drawingFrame.isVisible());
    assertSame(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
    // Playing first shows that stop pauses a running simulation.
    edt(model::_play);
    edt(applet::stop);
    assertTrue(model._simulation.isPaused());
    // stop is also expected to dispose the window and clear the ODE field _ODEi_evolution1.
    assertFalse(model._view.drawingFrame.isDisplayable());
    assertNull(field(HW_6_Gravity_3D_3.class, "_ODEi_evolution1", model));
    host.dispose();
  }

  @Test
  void aLocaleWithATranslationRetitlesTheWindow() {
    HW_6_Gravity_3D_3 model = new HW_6_Gravity_3D_3(new String[0]);
    JFrame frame = (JFrame) model._view.drawingFrame;
    // Spanish has a translation for the title ("Marco"), while the check box keeps "V".
    model._simulation.setLocaleItem(LocaleItem.getLocaleItem("es"), false);
    assertEquals("Marco", frame.getTitle());
    assertEquals("V", model._view.checkBox.getText());
    // A null locale falls back to the default item, which restores "Frame".
    model._simulation.setLocaleItem(null, false);
    assertEquals("Frame", frame.getTitle());
    assertTrue(model._simulation.getLocaleItem().isDefaultItem());
  }

  @Test
  void helpPagesPreferTheExactLocaleThenTheDefault() {
    LocaleItem es = LocaleItem.getLocaleItem("es_ES");
    // Pages are registered by name and locale key. The entry with an unknown locale key must not
    // disturb the lookups below.
    HW_6_Gravity_3D_3._addHtmlPageInfo("Intro", "default", "intro.html", "Intro");
    HW_6_Gravity_3D_3._addHtmlPageInfo("Intro", "es_ES", "intro_es.html", "Intro");
    HW_6_Gravity_3D_3._addHtmlPageInfo("Intro", "no such locale", "intro_x.html", "Intro");
    // The exact locale is tried first. fr has no page, so the default entry is returned, and an
    // unknown page name gives null.
    assertSame(es, HW_6_Gravity_3D_3._getHtmlPageClassInfo("Intro", es).getLocaleItem());
    assertTrue(HW_6_Gravity_3D_3._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertNull(HW_6_Gravity_3D_3._getHtmlPageClassInfo("Outro", es));
    // A page with no default entry gives null for the default locale, and so does a page whose
    // only locale cannot be resolved.
    HW_6_Gravity_3D_3._addHtmlPageInfo("Spanish only", "es_ES", "solo.html", "Solo");
    assertNull(HW_6_Gravity_3D_3._getHtmlPageClassInfo("Spanish only", LocaleItem.getLocaleItem("default")));
    HW_6_Gravity_3D_3._addHtmlPageInfo("Unresolved", "xx_YY", "x.html", "X");
    assertNull(HW_6_Gravity_3D_3._getHtmlPageClassInfo("Unresolved", LocaleItem.getLocaleItem("default")));
  }

  @Test
  void dvalueRoundsToTwoDecimalsHalfAwayFromZero() {
    HW_6_Gravity_3D_3 model = new HW_6_Gravity_3D_3();
    assertEquals(1.23, model.dvalue(1.234));
    assertEquals(-1.24, model.dvalue(-1.236));
    // 0.125 and 12.5 are exact in binary, so this is a true tie: it rounds to 0.13, and -0.125 to
    // -0.13, away from zero.
    assertEquals(0.13, model.dvalue(0.125));
    assertEquals(-0.13, model.dvalue(-0.125));
    assertEquals(0, model.dvalue(0));
  }

  /**
   * Reads a field of owner by reflection; type must be the class that declares the field.
   */
  private static Object field(Class<?> type, String name, Object owner) throws ReflectiveOperationException {
    Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }
}
