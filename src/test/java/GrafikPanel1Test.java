import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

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
    assertEquals(bild.getRGB(408, 256), bildschirm.getRGB(817, 513));
  }
}
