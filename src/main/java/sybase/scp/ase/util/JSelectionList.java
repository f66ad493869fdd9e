/*
 * A single-selection list whose rows are three-element Vectors (text, icon, Boolean state) held in
 * a JSelectionListModel; in this class "selected" means that Boolean check state, not the list's
 * highlight. A mouse release inside a row, or Enter or Space on the focused list, goes to
 * toggleElement. That method flips the state, repaints and sends an ItemEvent to every registered
 * ItemListener. The query methods read the state slot row by row, and setRowSelected changes it
 * without firing an event.
 */
package sybase.scp.ase.util;

import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.KeyStroke;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

public class JSelectionList extends JList implements ItemSelectable {
		/**
		 * Slot indices into each row Vector, matching the order JSelectionListModel builds.
		 */
		public static final int TEXT=0;
		public static final int ICON=1;
		public static final int STATE=2;
		private JSelectionListModel _model;
		/**
		 * Created on the first addItemListener; while it is null, fireItemChanged does nothing.
		 */
		private Vector listeners = null;
		
public JSelectionList(){
		super();
		setCellRenderer(new CheckBoxImageRenderer());
		_model=new JSelectionListModel();
		setModel(_model);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setBackground(SystemColor.window);
		setForeground(SystemColor.windowText);
		addListeners();
	}

public void addItemListener(ItemListener l){
		if(listeners==null)
			listeners = new Vector();
		listeners.addElement(l);
	}
protected void addListeners(){
		addMouseListener
			(
			    new MouseAdapter()
				{
					public void mouseReleased(MouseEvent evt){
						JList list=(JList)evt.getSource();
						int index = list.locationToIndex(evt.getPoint());
						// locationToIndex returns the nearest row even for points below the last
						// one, so the bounds test stops clicks in empty space from toggling the
						// last row; a disabled list yields -1 and toggles nothing.
						if(index>=0 && list.getCellBounds(index,index).contains(evt.getPoint())){
							toggleElement(index);
						}
					}
				}
			);
		ActionListener actionListener=new ActionListener(){
			public void actionPerformed(ActionEvent event){
				// Keys act on the highlighted row; the index is -1 when no row is highlighted.
				int index = getSelectedIndex();
				if(index>=0){
					toggleElement(index);
				}
		}
		};
		registerKeyboardAction
			(
				actionListener,
				KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
				JComponent.WHEN_FOCUSED
			);
		registerKeyboardAction
			(
				actionListener,
				KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0),
				JComponent.WHEN_FOCUSED
			);
	}
private void fireItemChanged(int stateChanged, Object obj, int newState){
		if(listeners==null)
			return;
		ItemEvent event = new ItemEvent( this,stateChanged,obj,newState);
		for(int j=0;j<listeners.size();j++){
			ItemListener l=(ItemListener)listeners.elementAt(j);
			l.itemStateChanged(event);
		}
	}
public int getNumRows() {
		return _model.getSize();
	}
/**
 * Returns checked rows rather than highlighted ones; states {true, false, true} give {0, 2}.
 */
public int[] getSelectedIndices(){
		Vector list = new Vector(_model.getSize());
		for(int j=0;j<_model.getSize();j++)
			if(isRowSelected(j))
				list.addElement(new Integer(j));
		int[] rows = new int[list.size()];
		for(int j=0;j<rows.length;j++)
			rows[j]=((Integer)list.elementAt(j)).intValue();
		return rows;
	}


public Object[] getSelectedObjects(){
		int[] rows = getSelectedIndices();
		Object[] list = new Object[rows.length];
		for(int j=0;j<rows.length;j++)
			list[j]=_model.getElementAt(rows[j]);
		// Null, not an empty array, when no row is checked; getSelectedStringValues returns an
		// empty array in that case instead.
		if(list.length>0)
			return list;
		return null;
	}
public String[] getSelectedStringValues(){
		int[] rows = getSelectedIndices();
		String[] strings = new String[rows.length];
		for(int j=0;j<rows.length;j++){
			Vector element = (Vector)_model.getElementAt(rows[j]);
			strings[j]=(String)element.elementAt(TEXT);
		}
		return strings;
	}


public String getTextValue(int row){
		Vector element = (Vector)_model.getElementAt(row);
		return (String)element.elementAt(TEXT);
	}
public boolean isRowSelected(int row){
		Vector element = (Vector)_model.getElementAt(row);
		return ((Boolean)element.elementAt(STATE)).booleanValue();
	}
public int locationToIndex(Point location){
		// returns -1 if the list is disabled
		if (this.isEnabled())
			return super.locationToIndex(location);
		else
			return -1;
	}


public void removeItemListener(ItemListener l) {
		if (listeners==null)
			return;
		listeners.removeElement(l);
	}


public void setModel(ListModel model){
		_model=(JSelectionListModel)model;
		super.setModel(_model);
	}
public void setRowSelected(int row, boolean bool){
		// Rows past the end are ignored, and no ItemEvent is sent.
		if(row<_model.getSize()){
			Vector element = (Vector)_model.getElementAt(row);
			element.setElementAt(new Boolean(bool),STATE);
			repaint();
		}
	}
protected void toggleElement(int index){
		Vector element=(Vector)getModel().getElementAt(index);
		boolean select = ((Boolean)element.elementAt(STATE)).booleanValue();
		select = !select;
		element.setElementAt(new Boolean(select),STATE);
		repaint();
		// The event item is the row Vector itself, so listeners can read its slots.
		fireItemChanged(ItemEvent.ITEM_STATE_CHANGED, element,select==true? ItemEvent.SELECTED:ItemEvent.DESELECTED);
	}
}
