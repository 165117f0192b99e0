/*
 * Loads the classpath image Triell.jpg, looked up beside this class, on the first repaint and
 * draws it stretched over the whole panel on every repaint. A resize listener copies the current
 * width and height into breite and hoehe, while painting itself reads getWidth and getHeight
 * directly.
 */
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class GrafikPanel1 extends JPanel
{
  /**
   * Starting at 1 gives a preferred size of 1 by 1; Triell uses a null layout, so the real size
   * comes from setBounds instead.
   */
  private int breite = 1, hoehe = 1;         
  private Image im;
  private boolean gelesen = false;

  public GrafikPanel1()
  { 
    this.addComponentListener(new ComponentAdapter()
    { public void componentResized(ComponentEvent evt)
      { grafikPanelResized(evt); }
    });  
    this.setPreferredSize(new Dimension(breite, hoehe));
  } 

  private void grafikPanelResized(ComponentEvent evt)
  {
    breite = getWidth();
    hoehe = getHeight();
  }
  
  /**
   * The image is read on the first repaint only, so that a failure is reported once, and then
   * stretched to the current panel size on every repaint.
   */
  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if (!gelesen)
    try
    { gelesen = true;
      // If the resource is absent, getResource yields null and ImageIO.read rejects it with an
      // IllegalArgumentException, which the first catch reports as a missing file.
      im = ImageIO.read(getClass().getResource("Triell.jpg"));
    }
    catch(IllegalArgumentException iae)
    { JOptionPane.showMessageDialog(this, "Grafikdatei nicht gefunden!\n" +
                                          iae.getMessage());
    }
    catch (IOException ioe)                          
    { JOptionPane.showMessageDialog(this, "Fehler beim Einlesen einer Grafikdatei!\n" +
                                          ioe.getMessage());
    }
    g.drawImage(im, 0, 0, this.getWidth(), this.getHeight(), this);
  }
}// GrafikPanel1
