/*
 * Checks how GrafikPanel1 paints Triell.jpg. With the image found, the panel must show it
 * stretched. When loaded through a class loader that finds no resources, two paints must raise
 * exactly one error dialog. Both tests paint into an off-screen BufferedImage on the event
 * dispatch thread.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.Test;

public class GrafikPanel1Test
{
  @Test
  public void zeichnetTriellJpgGestreckt() throws Exception
  {
    // Read where GrafikPanel1 looks first: a missing or unreadable file fails here, before the
    // panel could open its modal error dialog.
    BufferedImage bild = ImageIO.read(GrafikPanel1.class.getResource("Triell.jpg"));
    assertNotNull("Triell.jpg is no readable image", bild);
    GrafikPanel1 panel = new GrafikPanel1();
    BufferedImage bildschirm = new BufferedImage(818, 514, BufferedImage.TYPE_INT_RGB);
    SwingUtilities.invokeAndWait(() ->
    { panel.setSize(818, 514);
      panel.paint(bildschirm.getGraphics());
    });
    // Bottom-right pixel (817, 513) must equal source pixel (408, 256), which fits a stretch by
    // two: 817 / 2 gives 408 in integer division.
    assertEquals(bild.getRGB(408, 256), bildschirm.getRGB(817, 513));
  }

  @Test
  public void fehlendesBildWirdNurEinmalGemeldet() throws Exception
  {
    // Loads GrafikPanel1 where Triell.jpg cannot be found, and closes each error dialog it opens.
    ClassLoader ohneBild = new ClassLoader(null)
    {
      protected Class<?> findClass(String name) throws ClassNotFoundException
      {
        try (InputStream in = GrafikPanel1Test.class.getResourceAsStream(name + ".class"))
        { byte[] b = in.readAllBytes();
          // Defining GrafikPanel1 here makes it look up Triell.jpg through this loader, whose
          // bootstrap-only parent and default findResource find nothing. JPanel still comes from
          // the bootstrap loader, so the cast to JPanel holds.
          return defineClass(name, b, 0, b.length);
        }
        catch (Exception e)
        { throw new ClassNotFoundException(name, e);
        }
      }
    };
    JPanel panel = (JPanel) ohneBild.loadClass("GrafikPanel1").getDeclaredConstructor().newInstance();
    int[] meldungen = {0};
    // The modal dialog blocks paint, but its event loop keeps running this timer on the event
    // thread, which counts the dialog and closes it so invokeAndWait can return.
    Timer schliesser = new Timer(50, e ->
    { for (Window w : Window.getWindows())
      { if (w instanceof JDialog && w.isShowing())
        { meldungen[0]++;
          w.dispose();
        }
      }
    });
    schliesser.start();
    BufferedImage bildschirm = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
    SwingUtilities.invokeAndWait(() ->
    { panel.setSize(100, 100);
      panel.paint(bildschirm.getGraphics());
      panel.paint(bildschirm.getGraphics());
    });
    schliesser.stop();
    assertEquals(1, meldungen[0]);
  }
}
