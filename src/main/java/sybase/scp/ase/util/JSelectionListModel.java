/*
 * Keeps every row as a Vector of text, icon and Boolean state so JSelectionList can read the slots
 * by index. The generic addElement passes a well-formed three-slot Vector through unchanged and
 * wraps anything else as an unchecked, text-only row. The typed overloads build the Vector
 * themselves, and each addRow just forwards to the matching addElement.
 */
package sybase.scp.ase.util;

import java.awt.Image;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public class JSelectionListModel extends DefaultListModel {
	public void addElement(Object obj){
		if(obj instanceof Vector){
			Vector vector = (Vector)obj;
			if(vector.size()==3
				&&vector.elementAt(0) instanceof String
				&&(vector.elementAt(1) instanceof Icon || vector.elementAt(1) instanceof Image || vector.elementAt(1) == null)
				&&vector.elementAt(2) instanceof Boolean){
				super.addElement(obj);
				return;
			}
		}
		// Fallback wrapping, e.g. Integer 5 becomes ["5", null, false]; a null argument throws at
		// toString.
		Vector vector=new Vector();
		vector.addElement(obj.toString());
		vector.addElement(null);
		vector.addElement(new Boolean(false));
		super.addElement(vector);
		return;
	}
public void addElement(String text, Image image, boolean state){
		Vector vector=new Vector();
		vector.addElement(text);
		vector.addElement(new ImageIcon(image));
		vector.addElement(new Boolean(state));
		super.addElement(vector);
	}
public void addElement(String text, Icon icon, boolean state){
		Vector vector=new Vector();
		vector.addElement(text);
		vector.addElement(icon);
		vector.addElement(new Boolean(state));
		super.addElement(vector);
	}
public void addElement(String text, boolean state){
		Vector vector=new Vector();
		vector.addElement(text);
		vector.addElement(null);
		vector.addElement(new Boolean(state));
		super.addElement(vector);
	}
public void addRow(String text, Image image, boolean state){
		addElement(text,image,state);
	}
public void addRow(String text, Icon icon, boolean state){
		addElement(text,icon,state);
	}
public void addRow(String text, boolean state){
		addElement(text,state);
	}
public Icon getIcon(int index){
		Vector v = (Vector)getElementAt(index);
		// Null when the slot is empty or holds a raw Image that passed the generic addElement.
		if(v.elementAt(JSelectionList.ICON) instanceof Icon)
			return (Icon)v.elementAt(JSelectionList.ICON);
		return null;
	}
}
