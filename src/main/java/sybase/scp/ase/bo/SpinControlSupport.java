package sybase.scp.ase.bo;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JScrollBar;
import javax.swing.JTextField;

/**
    This class provides the functionality for a spin control built from
    a text field and a scroll bar.
**/
public class SpinControlSupport implements AdjustmentListener,
                                            KeyListener {
                                                  
    /**
     * The text field and the scroll bar are kept in step. The scroll bar model holds the value and
     * the range, and the text field shows it.
     */
    private JTextField  _txtValue;
    private JScrollBar  _scrValue;
    private boolean     _integerOnly;

    private static final int    SCROLL_CHANGED  = 0;

    private static final int    TEXT_CHANGED    = 1;





    public SpinControlSupport(  JTextField txtValue,
                                JScrollBar scrValue,
                                int maxValue,
                                int minValue,
                                boolean integerOnly) {
        
        _txtValue       = txtValue;
        _scrValue       = scrValue;

        _integerOnly    = integerOnly;

        // The minimum is set before the maximum. Each setter makes the scroll bar model adjust its
        // other bounds so that min <= value <= max still holds.
        setMinValue(minValue);
        setMaxValue(maxValue);

        // With a zero extent the value can reach the maximum. With the default extent of 10 and a
        // maximum of 100, it would stop at 90.
        _scrValue.getModel().setExtent(0);
        // 4 is SwingConstants.RIGHT, so the number is right-aligned.
        _txtValue.setHorizontalAlignment(JTextField.RIGHT);
       
        // Since we're using a TextField, we need a key listener
        
        _scrValue.addAdjustmentListener(this);
        _txtValue.addKeyListener(this);

        // This calls the int overload, so the text field first shows the scroll bar value.
        updateControls(_scrValue.getValue());
        
        // A negative unit increment makes the arrows step by one in the opposite of the default
        // direction. On a vertical bar, the upper arrow raises the value.
        _scrValue.setUnitIncrement(-1);



    }





    /**
        Called only when the user presses on the arrows of the scroll bar
        or uses the block scrolling feature.
    **/
    public void adjustmentValueChanged(AdjustmentEvent e) {

        // Shows the new scroll bar value in the text field.
        updateControls(e.getValue());

    }





    /**
        Called only when the spin-control needs to be destroyed (remove the listeners)
    **/
    public void finalize() {

        // Detaches this object from both components. A null component is skipped.
        if (_scrValue != null) {
        
            _scrValue.removeAdjustmentListener(this);

        }

        if (_txtValue != null) {

            _txtValue.removeKeyListener(this);

        }

    }





    /**
        @return The maximum value for the spin control.
    **/
    public int getMaxValue() {
    
        return _scrValue.getMaximum();

    }





    /**
        @return The minimum value for the spin control.
    **/
    public int getMinValue() {

        return _scrValue.getMinimum();

    }





    /**
        @return The integer value for the spin control.
    **/
    public int getValue() {

        return _scrValue.getValue();
    
    }





    /**
        Called when any key is pressed.  Does nothing (ignored).
    **/
    public void keyPressed(KeyEvent e) {

    }




    /**
        Called when any key is released.  Updates the scroll bar from
        the text field.
    **/
    public void keyReleased(KeyEvent e) {

        // The text is read on release because the field's text has not yet changed when keyPressed
        // and keyTyped are delivered.
        updateControls(_txtValue.getText());
        
    }





    /**
        Called when any key is typed.  Does nothing (ignored).
    **/
    public void keyTyped(KeyEvent e) {

    }





    /**
        Sets a new max value for the spin control.

        @param maxValue The new max value to the spin control.
    **/
    public void setMaxValue(int maxValue) {
    
        _scrValue.setMaximum(maxValue);
    
    }





    /**
        Sets a new min value to the spin control.

        @param minValue The new min value for the spin control.
    **/
    public void setMinValue(int minValue) {
    
        _scrValue.setMinimum(minValue);
    
    }





    /**
        Sets a new value to the spin control.

        @param value The new value for the spin control.
    **/
    public void setValue(int value) {

        // The scroll bar model clamps the value into [min, max].
        _scrValue.setValue(value);

        updateControls(_scrValue.getValue());

    }





    /**
        Sets a new value for the spin control.

        @param value The new value for the spin control.
    **/
    public void setValue(String value) {
        
        _txtValue.setText(value);

        updateControls(value);

    }





    /**
        Updates the text field with the given value.

        @param newVal The value to show.
    **/
    private void updateControls(int newVal) {

        // The text is upper-cased so that both 'e' and 'E' are seen as exponent notation.
        String  strText = _txtValue.getText().toUpperCase();

        if (_integerOnly) {
        
            _txtValue.setText(String.valueOf(newVal));

        }
        else {

            // Leave exponent notation untouched.
            
            if (strText.indexOf('E') != -1) {
            
                return;
            
            }
            
            int nIndex = strText.lastIndexOf('.');

            // Keep the fractional part, if any.
            
            if (nIndex >= 0) {
                
                // The integer part is replaced and the fraction is kept. With text "12.75" and
                // newVal 13, the field shows "13.75".
                _txtValue.setText((String.valueOf(newVal)) + strText.substring(nIndex));
            
            }
            else {
                
                _txtValue.setText(String.valueOf(newVal));
            
            }

        }

    }





    /**
        Updates the scroll bar from the given text.

        @param newVal The value passed.
    **/
    private void updateControls(String newVal) {

        // In integer mode the argument is parsed. Otherwise the current text of the field is used
        // and the argument is ignored.
        int nTemp       = 0;
        String strTemp  = _txtValue.getText().toUpperCase();

        // The listener is removed so that setValue below does not fire adjustmentValueChanged and
        // rewrite the text while it is being typed.
        _scrValue.removeAdjustmentListener(this);

        if (_integerOnly) {
        
            try {
        
                nTemp = Integer.parseInt(newVal);

            }
            catch (Exception ex) {
                
                // On a parse failure nTemp stays 0 and the field is reset to "0".
                updateControls(nTemp);

            }

        }
        else {

            // Leave exponent notation untouched.
            
            if (strTemp.indexOf('E') != -1) {
            
                return;
            
            }

            try {
                
                // The value is floored, then narrowed to int. For example, "3.9" gives 3 and
                // "-2.5" gives -3.
                nTemp = (int) Math.round(Math.floor(Double.valueOf(_txtValue.getText()).doubleValue()));

            }
            catch (Exception ex) {

                updateControls(nTemp);

            }

        }

        // Out-of-range input falls back to the minimum. With range 1..10, typing "25" resets both
        // the field and the bar to 1.
        if (nTemp < _scrValue.getMinimum() || nTemp > _scrValue.getMaximum()) {

            nTemp = _scrValue.getMinimum();

            updateControls(nTemp);

        }


        _scrValue.setValue(nTemp);

        _scrValue.addAdjustmentListener(this);


    }


}
