package sybase.scp.ase.bo;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * This class provides an implementation of the check for allowing only
 * entry of numeric input into a textfield.
 */
class NumericsOnlyDocument extends PlainDocument
{
    /**
     * Defaults are integer mode and a range of 0 to 999999.
     */
    private boolean blnInteger = true;

    // Range of accepted values
    private float fMIN_VALUE = 0, fMAX_VALUE = 999999;
    /**
     * Constructor for NumericsOnlyDocument.
     */
    public NumericsOnlyDocument()
    {
        super();
    }
    /**
     * Constructor for NumericsOnlyDocument for 'Integer' or 'Float',
     * based on the parameter passed.
     *
     * @param  blnInteger  boolean ->if true, input will be entered as an Integer,
     * otherwise as a Float.
     */
    public NumericsOnlyDocument( boolean blnInteger)
    {
        super();
        this.blnInteger = blnInteger;
    }
    /**
     * Constructor for NumericsOnlyDocument for 'Integer' or 'Float',
     * based on the Maximum and Minimum values passed..
     *
     * @param  blnInteger  boolean ->if true, input will be entered as an Integer,
     * otherwise as a Float.
     * @param  fMIN_VALUE  float minimum accepted value
     * @param  fMAX_VALUE  float maximum accepted value
     */
    public NumericsOnlyDocument( boolean blnInteger, float fMIN_VALUE, float fMAX_VALUE)
    {
        this(blnInteger);
        this.fMIN_VALUE=fMIN_VALUE;
        this.fMAX_VALUE=fMAX_VALUE;
    }
    /**
     * Inserts a new character into the document.
     *
     * @param  offs              int
     * @param  str               String
     * @param  a                 AttributeSet
     * @exception  BadLocationException
     */
    public void insertString( int offs, String str, AttributeSet a)
        throws BadLocationException
    {
        boolean ok = true;
        if ( str != null)
        {
            // Single characters that Float.valueOf accepts as exponent or type suffix are dropped.
            // A minus sign is dropped only when the minimum is above zero.
            if ( ( str.equalsIgnoreCase("e") || str.equals("f") || str.equals("d") ||
                ( ( fMIN_VALUE > 0 ) && str.equals("-") ) ))
            {
                return;
            }
            String input = getText( 0, getLength());
            // The check runs on the full text as it would read after the insertion.
            input = input.substring( 0, offs) + str + input.substring( offs);
            float flt = 0;
            try
            {
                if ( isInteger())
                {
                    // Example: "214748365" with a "0" appended is 2147483650, which is above the
                    // int maximum, so the trial parse throws and the insertion is refused.
                    String in = input + "0";
                    // trial parse with an extra digit appended; it fails when the
                    //   text could not take another digit.
                    int testInt = Integer.parseInt( in);
                    flt = Integer.parseInt( input);
                    // An out-of-range value leaves the text unchanged and reports no error.
                    if(( flt < fMIN_VALUE ) || ( flt > fMAX_VALUE )){
                        ok = false;
                    }
                }
                else
                {
                    String in = input + "0";
                    float test = Float.valueOf( in).floatValue();
                    flt = Float.valueOf( input).floatValue();
                    if(( flt < fMIN_VALUE ) || ( flt > fMAX_VALUE )){
                        ok = false;
                    }
                }

                if ( ok)
                {
                    super.insertString( offs, str, a);
                }
            }
            catch ( NumberFormatException ex)
            {
                // Unparseable input, such as a lone "-", is dropped silently.
                ok = false;
            }
            catch ( BadLocationException ex){
                ok = false;
            }
        }
    }

    public boolean isInteger(){
        return blnInteger;
    }

    /**
     * removes a portion of the documents string.
     *
     * @param  offset                int
     * @param  length                int
     * @exception  BadLocationException
     */
    public void remove( int offset, int length) throws BadLocationException
    {
        // Builds the text as it would read after the removal. An empty result counts as 0, so
        // clearing the field is refused when 0 is out of range, for example when the minimum is 1.
        String curr_text = this.getText( 0,  offset)
                          + this.getText( offset + length ,this.getLength() - length - offset);
        boolean noPadded = true;
        float flt = 0;
        try
        {
            if ( isInteger())
            {
                String in = curr_text + "0";
                int testInt = Integer.parseInt( in);
                // Leaving only "-" makes this parse throw, so that removal is refused.
                flt = curr_text.equals("") ? 0 : Integer.parseInt( curr_text);
                if(( flt < fMIN_VALUE ) || ( flt > fMAX_VALUE )){
                    noPadded = false;
                }
            }
            else
            {
                String in = curr_text + "0";
                float test = Float.valueOf( in).floatValue();
                flt = curr_text.equals("") ? 0.0f : Float.valueOf( curr_text)
                    .floatValue();
                if(( flt < fMIN_VALUE ) || ( flt > fMAX_VALUE )){
                    noPadded = false;
                }
            }

            // The removal happens only when the remaining text parses and is in range. Otherwise
            // the text is unchanged.
            if ( noPadded)
            {
                super.remove( offset, length);
            }
        }
        catch ( NumberFormatException ex)
        {
            noPadded = false;
        }
        catch ( BadLocationException ex){
            noPadded = false;
        }
    }
}
