/*
 * Drives Triell through its window as a user would: it starts the program, types a simulation
 * count, clicks Start and parses three survival percentages from the result text. One test
 * compares them with exact values within two points. The other checks that a count of zero yields
 * a single certain survivor.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.text.DecimalFormat;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Test;

public class TriellTest
{
  private Frame fenster;

  @After
  public void schliessen() throws Exception
  { if(fenster != null) SwingUtilities.invokeAndWait(fenster::dispose); }

  /** Starts the program as a user does, enters the count, presses Start and reads the three chances. */
  private double[] simuliere(String anzahl) throws Exception
  {
    Triell.main(new String[0]);
    // Windows disposed by earlier tests stay in getFrames, so only a displayable one is taken.
    for(Frame f : Frame.getFrames())
    { if(f instanceof Triell && f.isDisplayable()) fenster = f; }
    assertNotNull("no Triell window", fenster);
    assertTrue(fenster.isShowing());
    JNumberField feld = finde(fenster, JNumberField.class, "");
    JButton start = finde(fenster, JButton.class, "Start");
    // The result is read right after this call, so the Start handler must finish within the click.
    SwingUtilities.invokeAndWait(() ->
    { feld.setText(anzahl);
      start.doClick();
    });
    String[] zeilen = finde(fenster, JTextArea.class, "Überlebenschance:").getText().split("\n");
    assertEquals(4, zeilen.length);
    String[] namen = {"Smith", "Brown", "Jones"};
    double[] chancen = new double[3];
    for(int i=0; i<3; i++)
    { String z = zeilen[i+1];
      assertTrue(z, z.startsWith(namen[i]) && z.endsWith("%"));
      // DecimalFormat parses from just after " : " and stops at the trailing "%"; its separators
      // follow the default locale.
      chancen[i] = new DecimalFormat(",##0.00").parse(z.substring(z.indexOf(" : ") + 3)).doubleValue();
    }
    return chancen;
  }

  /** The first component of the given type whose text starts with the given text. */
  private static <T extends Component> T finde(Container c, Class<T> typ, String text)
  {
    // Searches depth-first and returns null when nothing matches. A type that is not a button must
    // be a text component, or the cast fails.
    for(Component k : c.getComponents())
    { if(typ.isInstance(k))
      { String t = k instanceof AbstractButton ? ((AbstractButton) k).getText() : ((JTextComponent) k).getText();
        if(t.startsWith(text)) return typ.cast(k);
      }
      if(k instanceof Container)
      { T t = finde((Container) k, typ, text);
        if(t != null) return t;
      }
    }
    return null;
  }

  @Test
  public void startZeigtUeberlebenschancen() throws Exception
  {
    double[] chancen = simuliere("50000");
    // The exact chances are 29/120, 14/45 and 161/360, which sum to 360/360.
    assertEquals(100.0 * 29 / 120, chancen[0], 2.0);
    assertEquals(100.0 * 14 / 45, chancen[1], 2.0);
    assertEquals(100.0 * 161 / 360, chancen[2], 2.0);
  }

  @Test
  public void anzahlUnterEinsLaeuftEinmal() throws Exception
  {
    double[] chancen = simuliere("0");
    // Sorted because the test does not fix which shooter survives.
    Arrays.sort(chancen);
    assertArrayEquals(new double[] {0, 0, 100}, chancen, 0.0);
  }
}
