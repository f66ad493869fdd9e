package sybase.scp.ase.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.SystemColor;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * One panel is reused for every cell, so each call must set every visible property again.
 */
class CheckBoxImageRenderer extends JPanel implements ListCellRenderer {

     private JCheckBox checkBox = new JCheckBox();
     private JLabel label = new JLabel();

     public CheckBoxImageRenderer () {
          super();
          this.setLayout(new BorderLayout());
          // The checkbox is not opaque, so the panel's selection background shows through behind
          // it.
          checkBox.setOpaque( false);
          this.add( checkBox, BorderLayout.WEST );
          this.add( label, BorderLayout.CENTER );
     }

  /**
   * Sets up the label and check box from the value, a Vector holding
   * the text, an optional icon and the selected state, and returns
   * this panel to render the list cell.
   */
    public Component getListCellRendererComponent( JList list,
                                                   Object value,
		            		           int index,
                                                   boolean isSelected,
                                                   boolean cellHasFocus) {
	EmptyBorder emptyBorder = new EmptyBorder(1,1,1,1);
	
	// The Vector needs three elements: the text as a String at 0, an optional Icon at 1 and the
	// state as a Boolean at 2.
	if(value instanceof Vector) {
	   Vector v = (Vector)value;
	   
	   // Update the label
           label.setText((String)v.elementAt(0));
           label.setFont( list.getFont() );
           label.setIcon((v.elementAt(1) instanceof Icon) ? (Icon)v.elementAt(1) : null);
           checkBox.setSelected( ((Boolean)v.elementAt(2)).booleanValue() );
	
	   // Handle colors
	   if (isSelected) {
	      setBackground(list.getSelectionBackground());
	      label.setForeground(list.getSelectionForeground());
           }
           else {
              setBackground(list.getBackground());
	      label.setForeground(list.getForeground());
           }
	
	   // Set the color to gray if !enabled
	   if (!list.isEnabled())
	      label.setForeground(SystemColor.textInactiveText);
	
	   // Set the border... ON or OFF
	   setBorder((cellHasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") : emptyBorder);
        }
        
        // The shared panel is returned, not a copy, so the list paints it once per cell.
        return this;
    }
}
