import javax.swing.JTextField;

/**
 * Text field for a whole number, as Triell uses it for the count of simulations.
 */
public class JNumberField extends JTextField
{
  public int getInt()
  { return Integer.parseInt(getText().trim()); }
}
