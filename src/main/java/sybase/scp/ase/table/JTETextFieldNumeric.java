package sybase.scp.ase.table;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Numeric text field editor for a JTETable cell, with the same focus-loss commit as JTETextField.
 */
class JTETextFieldNumeric extends JTextField implements FocusListener, KeyListener
{
  JTETable _table;

  public JTETextFieldNumeric( JTETable t ) 
  {
    super();
    _table = t;
    addKeyListener( _table );
    addFocusListener( this );
    setBorder( BorderFactory.createEtchedBorder() );
    JTableEditor.setupComponent( this, 0, 0 );
  }
  
  public void focusGained( FocusEvent e )
  {
  }

  public void focusLost( FocusEvent e )
  {
    if(e.isTemporary() == false)
    {
      // Editing stops only when focus has left the table entirely and an edit is active.
      Component focusOwner = SwingUtilities.findFocusOwner( _table );

      if(focusOwner == null && _table.getCellEditor() != null)
      {
        try
        {
          _table.getCellEditor().stopCellEditing();
        }
        catch(NullPointerException npe)
        {
          // stopCellEditing can fail here; ignore it.
        }
      }
    }
  }

  public boolean isManagingFocus()
            {
                 return true;
            }

  private boolean isNumeric(KeyEvent e)
  {
    if( e.getKeyCode() != KeyEvent.VK_0 && e.getKeyCode() != KeyEvent.VK_1 &&
        e.getKeyCode() != KeyEvent.VK_2 && e.getKeyCode() != KeyEvent.VK_3 &&
        e.getKeyCode() != KeyEvent.VK_4 && e.getKeyCode() != KeyEvent.VK_5 &&
        e.getKeyCode() != KeyEvent.VK_6 && e.getKeyCode() != KeyEvent.VK_7 &&
        e.getKeyCode() != KeyEvent.VK_8 && e.getKeyCode() != KeyEvent.VK_9 )
    {
      return( false );
    }
    else
    {
      return( true );
    }
  }

  public void keyPressed( KeyEvent e )
  {
    char key = e.getKeyChar();

    // Test to see if it really was entered a number.
    if( e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ENTER &&
        e.getKeyCode() != KeyEvent.VK_DELETE && e.getKeyCode() != KeyEvent.VK_BACK_SPACE )
    {
      // Any Unicode decimal digit passes, not only ASCII 0 to 9.
      if( Character.getType(key) != Character.DECIMAL_DIGIT_NUMBER )
      {
        // It was not a number nor an enter, tab, delete or backspace: don't let
        // the character be entered in the field.
        e.consume();

        // Turn the key into an up-arrow.
        e.setKeyCode( KeyEvent.VK_UP );
      }
    }
    else
    {
      processKeyEvent( e );
    }
  }

  public void keyReleased( KeyEvent e )
  {
  }

  /**
   * The key methods of this field are not registered as its listener, so typed keys are checked
   * here, where they reach the field's bindings also when the table passes on the key that
   * started the edit.
   */
  protected boolean processKeyBinding( KeyStroke ks, KeyEvent e, int condition, boolean pressed )
  {
    if( e.getID() == KeyEvent.KEY_TYPED )
    {
      keyTyped( e );
      if( e.isConsumed() )
        return( true );
    }
    return( super.processKeyBinding( ks, e, condition, pressed ) );
  }

  public void keyTyped( KeyEvent e )
  {
    char key = e.getKeyChar();

    // Only digits and control keys may reach the field as typed characters.
    if( !Character.isISOControl(key) && Character.getType(key) != Character.DECIMAL_DIGIT_NUMBER )
    {
      e.consume();
    }
  }

  
}
