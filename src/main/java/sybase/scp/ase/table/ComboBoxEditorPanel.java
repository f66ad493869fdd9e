/*
 * Editable combo box with a painted "..." panel to its right. The combo uses a JTEComboBoxEditor
 * whose JTETextField is shared as textField, so focus sent to the panel lands in that field. Typed
 * text reaches the combo's action listeners when the field loses focus permanently. CBEButton
 * keeps mouse state in two flags and draws a sunken look from them.
 */
package sybase.scp.ase.table;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.metal.MetalBorders;
import javax.swing.plaf.metal.MetalLookAndFeel;

// Editable combo box with a "..." button beside it, used as a table cell editor.

class ComboBoxEditorPanel extends JPanel
{
  /**
   * Longer lists scroll inside a dropdown of ten rows.
   */
  private static final int MAX_ROWS_IN_DROPDOWN = 10;

  private CBEButton  button;
  private JComboBox  comboBox;
  private JTextField textField;
  private JTETable _table = null;

  public ComboBoxEditorPanel( JTETable table )
  {
    super();

    button  = new CBEButton( this, "..." );

    _table = table;
    comboBox = new JComboBox();

    comboBox.setEditable( true );
    comboBox.setEditor( new JTEComboBoxEditor() );
    comboBox.setMaximumRowCount( MAX_ROWS_IN_DROPDOWN );

    // The cast holds because JTEComboBoxEditor returns its JTETextField, a JTextField subclass.
    textField = (JTextField) comboBox.getEditor().getEditorComponent();

    JTableEditor.setupComponent(  textField, 0, 0 );
    JTableEditor.setupComponent(  comboBox, 0, 0 );
    JTableEditor.setupComponent(  button, 20, 20 );
    JTableEditor.setupComponent(  this, 0, 0 );

    // BorderLayout gives the combo box all width the button does not take at the east edge.
    this.setLayout( new BorderLayout() );
    this.add( comboBox, "Center" );
    this.add( button, "East" );
  }

  /**
   * Returned as JPanel because CBEButton is a painted panel, not a JButton; no click handling is
   * attached here.
   */
  public JPanel getButton()
  {
    return( button );
  }

  public JComboBox getComboBox()
  {
    return( comboBox );
  }

  public JTextField getTextField()
  {
    return( textField );
  }

  /**
   * Traversal skips the panel itself; requestFocus below sends direct requests on to the text
   * field.
   */
  public boolean isFocusTraversable()
  {
    return( false );
  }

  public void requestFocus()
  {
    textField.requestFocus();
  }

  /***
   ***
   ***  Inner Classes
   ***
   ***/

  static class CBEButton extends JPanel
  {
    private final ComboBoxEditorPanel panel;

    String  buttonText;
    /**
     * Both flags are set only by the mouse listener, and paint draws the pressed look when both
     * are true.
     */
    boolean mousePressed;
    boolean mouseEntered;

    public CBEButton( ComboBoxEditorPanel parent, String text )
    {
      super();

      panel = parent;
      mousePressed = false;
      mouseEntered = false;
      buttonText = text;

      super.setBorder( new MetalBorders.Flush3DBorder() );
      installMouseActions();
    }

    private void installMouseActions()
    {
      addMouseListener( new MouseAdapter()
      {
        public void mouseEntered( MouseEvent e )
        {
          mouseEntered = true;
          repaint();
        }

        public void mouseExited( MouseEvent e )
        {
          mouseEntered = false;
          repaint();
        }

        public void mousePressed( MouseEvent e )
        {
          mousePressed = true;
          repaint();
        }

        public void mouseReleased( MouseEvent e )
        {
          mousePressed = false;
          repaint();
        }
      }
      );
    }

    public void paint( Graphics g )
    {
      super.paint( g );
      int h = super.getHeight();
      int w = super.getWidth();
      int textLen = g.getFontMetrics().stringWidth( buttonText );

      // Dragging out while pressed clears mouseEntered and flattens the button; coming back while
      // still pressed sinks it again.
      if( mousePressed && mouseEntered )
      {
        getBorder().paintBorder( this, g, 0, 0, w, h );
        g.setColor( MetalLookAndFeel.getControlShadow() );
        g.fillRect( 1, 1, w-2, h-2 );
      }

      g.setColor( super.getForeground() );
      // Text is centred on w/2 - textLen/2: for w=20 and textLen=12 it starts at x=4, with its
      // baseline five pixels above the bottom.
      g.drawString( buttonText, (w/2)-(textLen/2), h-5 );
    }
  }


  /**
   * Non-static so the editor can hand the enclosing table to its JTETextField.
   */
  private class JTEComboBoxEditor implements ComboBoxEditor, FocusListener
  {
    protected JTETextField editor;

    public JTEComboBoxEditor()
    {
      editor = new JTETextField( _table );
      editor.addFocusListener( this );
    }

    public void addActionListener( ActionListener l )
    {
      editor.addActionListener( l );
    }

    public void focusGained( FocusEvent focusEvent )
    {
    }

    /**
     * Only a permanent loss posts the action event that commits the typed text; a temporary loss
     * leaves the edit open.
     */
    public void focusLost( FocusEvent focusEvent )
    {
      if( false == focusEvent.isTemporary() )
      {
        editor.postActionEvent();
      }
    }

    public Component getEditorComponent()
    {
      return( editor );
    }

    /**
     * Returns the raw text, not a model item, so typed values that are not in the list are kept.
     */
    public Object getItem()
    {
      return( editor.getText() );
    }

    public void removeActionListener( ActionListener l )
    {
      editor.removeActionListener( l );
    }

    /**
     * Also takes focus, so the selected text is ready to be typed over.
     */
    public void selectAll()
    {
      editor.selectAll();
      editor.requestFocus();
    }

    /**
     * Null clears the field instead of showing the text "null".
     */
    public void setItem( Object anObject )
    {
      if( null != anObject )
      {
        editor.setText( anObject.toString() );
      }
      else
      {
        editor.setText( "" );
      }
    }
  }
}
