// Stand-in for the UI library's symantec.itools.awt.util.spinner.NumericSpinner: a Spinner whose
// positions are the whole numbers from its minimum to its maximum.
package symantec.itools.awt.util.spinner;

public class NumericSpinner extends Spinner
{
    public NumericSpinner()
    {
    }

    protected String textFor(int current)
    {
        return Integer.toString(current);
    }

    protected int positionOf(String text)
    {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return _current;
        }
    }
}
