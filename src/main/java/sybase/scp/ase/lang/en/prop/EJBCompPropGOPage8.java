/*
 * Builds a second fixed Swing property page with a heading label, a table scroll pane, Add and
 * Delete buttons, and a description label and scroll pane, laid out in dialog units. It follows
 * the same sequence as the other page: the constructor calls create and createTheForm, which sets
 * the font, places each child through DUPositionComponent and DURectangle, and registers it with
 * the resize-percent layout. destroy disposes or removes the page and exits the process only when
 * setMainForm(true) was called.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class EJBCompPropGOPage8 extends GOJPage {
    protected boolean __mainForm = false;
    public JScrollPane jscrollp_table = new JScrollPane();
    public JButton jcb_addButton = new JButton();
    public JButton jcb_deleteButton = new JButton();
    public JLabel jlabel_2 = new JLabel();
    public JScrollPane jscrollp_description = new JScrollPane();
    public JLabel jlabel_1 = new JLabel();
    /**
     * Exceptions from create are printed and swallowed, so a partly built page can still be
     * returned.
     */
    public EJBCompPropGOPage8() {
        try {
            create();
        } catch (Exception e) {
            System.err.println(e.toString() + " " + e.getMessage());
        }
    }
    /**
     * Offsets every child by the captured insets; the page itself gets only its converted size at
     * the origin.
     */
    public void DUPositionComponent(Component component, int dux, int duy, int duw, int duh, Insets insets) {
	Rectangle rectr = DURectangle(dux, duy, duw, duh);
	if(component != this)
	    if(insets != null) {
		rectr.x += insets.left;
		rectr.y += insets.top;
	    }
	component.setBounds(rectr);
    }
    // Converts dialog units to pixels using the font's average character width and half its height.
    public Rectangle DURectangle(int dux, int duy, int duw, int duh) {
	int charWidth = 0;
	double szcy = 0;
	String ttext = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	FontMetrics fm = getFontMetrics(getFont());
	// Without metrics, both scale factors stay zero and all bounds collapse to an empty rectangle
	// at the origin.
	if(null != fm)
	    charWidth = fm.stringWidth(ttext) / ttext.length();
	if(null != fm)
	    szcy = fm.getHeight() / 2.0;
	// Example with an average width of 7 and a half height of 8: the table at 12, 23 sized 203 by
	// 67 maps to x 21, y 46, width 355, height 134.
	return new Rectangle((int) Math.round((double) (charWidth * dux) / 4D), (int) Math.round((szcy * duy) / 4D), (int) Math.round((double) (charWidth * duw) / 4D), (int) Math.round((szcy * duh) / 4D));
    }
    public boolean create() throws Exception {
	boolean bok = true;
	bok = bok && createTheForm();
	return bok;
    }
   private boolean createTheForm() throws Exception {

	// Set before positioning because DURectangle measures getFont(); changing it later would not
	// rescale the bounds already set.
	Font fnt = new Font("Dialog", 0, 12);
	setFont(fnt);
	boolean bok = true;
	Insets insets = (Insets) getInsets().clone();
	setBackground(new Color(204, 204, 204));
	setForeground(Color.black);
	ResizePercentLayout lmgrr = new ResizePercentLayout();
	setLayout(lmgrr);
	
	add(jscrollp_table);
	add(jcb_addButton);
	add(jcb_deleteButton);
	add(jlabel_2);
	add(jscrollp_description);
	// The heading label is added last but is placed at the top by its coordinates at 12, 10.
	add(jlabel_1);
	
	
	// The page is 227 by 221 units, which is 397 by 442 pixels with the example metrics.
	DUPositionComponent(this, 0, 0, 227, 221, insets);

	// 12, 23 // size 203 * 67
	try
	{
		Font fntscrollp_table = fnt;
		Color fgcscrollp_table = null;
		    DUPositionComponent(jscrollp_table, 12, 23, 203, 67, insets);

		    // 20 and 30 are the as-needed scroll bar policies for the vertical and horizontal
		    // bars.
		    jscrollp_table.setVerticalScrollBarPolicy(20);
		    jscrollp_table.setHorizontalScrollBarPolicy(30);
		    jscrollp_table.setOpaque(false);
		    jscrollp_table.setFont(fntscrollp_table);
		    jscrollp_table.setBackground(new Color(204, 204, 204));
		    jscrollp_table.setForeground(Color.black);
			jscrollp_table.setEnabled(true);
			jscrollp_table.setVisible(true);
			Insets insetsscrollp_table = jscrollp_table.getInsets();

	}
	catch(Exception exp) {
	    exp.printStackTrace();
	}

	// 49, 95 // size 53 * 14
	try
	{
	    DUPositionComponent(jcb_addButton, 49, 95, 53, 14, insets);
	    jcb_addButton.setHorizontalAlignment(0);
	    jcb_addButton.setText("Add");
	    jcb_addButton.setVerticalAlignment(0);
	    jcb_addButton.setHorizontalAlignment(0);
	    jcb_addButton.setVerticalTextPosition(0);
	    jcb_addButton.setHorizontalTextPosition(4);
	    // Mnemonics A and D give the two buttons keyboard shortcuts; both use a bold 12-point
	    // Dialog font.
	    jcb_addButton.setMnemonic('A');
	    jcb_addButton.setMargin(new Insets(2, 14, 2, 14));
	    jcb_addButton.setOpaque(true);
	   	jcb_addButton.setFont(new Font("Dialog", 1, 12));
	    jcb_addButton.setBackground(new Color(204, 204, 204));
	    jcb_addButton.setForeground(Color.black);
		jcb_addButton.setEnabled(true);
		jcb_addButton.setVisible(true);
	}
	catch(Exception exp) {
	    exp.printStackTrace();
	}

	// 112, 95 // size 59 * 14
	try
	{
	    DUPositionComponent(jcb_deleteButton, 112, 95, 59, 14, insets);
	    jcb_deleteButton.setHorizontalAlignment(0);
	    jcb_deleteButton.setText("Delete");
	    jcb_deleteButton.setVerticalAlignment(0);
	    jcb_deleteButton.setHorizontalAlignment(0);
	    jcb_deleteButton.setVerticalTextPosition(0);
	    jcb_deleteButton.setHorizontalTextPosition(4);
	    jcb_deleteButton.setMnemonic('D');
	    jcb_deleteButton.setMargin(new Insets(2, 14, 2, 14));
	    jcb_deleteButton.setOpaque(true);
	   	jcb_deleteButton.setFont(new Font("Dialog", 1, 12));
	    jcb_deleteButton.setBackground(new Color(204, 204, 204));
	    jcb_deleteButton.setForeground(Color.black);
		jcb_deleteButton.setEnabled(true);
		jcb_deleteButton.setVisible(true);
	}
	catch(Exception exp) {
	    exp.printStackTrace();
	}

	// 12, 115 // size 133 * 10
	try
	{
	    DUPositionComponent(jlabel_2, 12, 115, 133, 10, insets);
	    jlabel_2.setText("Description:");
	    jlabel_2.setVerticalAlignment(0);
	    jlabel_2.setHorizontalAlignment(2);
	    jlabel_2.setVerticalTextPosition(0);
	    jlabel_2.setHorizontalTextPosition(4);
	    jlabel_2.setOpaque(false);
	    jlabel_2.setFont(fnt);
	    jlabel_2.setBackground(new Color(204, 204, 204));
	    jlabel_2.setForeground(Color.black);
		jlabel_2.setEnabled(true);
		jlabel_2.setVisible(true);
	}
	catch(Exception exp) {
	    exp.printStackTrace();
	}

	// 12, 125 // size 205 * 58
	try
	{
		Font fntscrollp_description = fnt;
		Color fgcscrollp_description = null;
		    // The description pane spans from 125 to 183 units down, ending above the page bottom
		    // at 221.
		    DUPositionComponent(jscrollp_description, 12, 125, 205, 58, insets);

		    jscrollp_description.setVerticalScrollBarPolicy(20);
		    jscrollp_description.setHorizontalScrollBarPolicy(30);
		    jscrollp_description.setOpaque(false);
		    jscrollp_description.setFont(fntscrollp_description);
		    jscrollp_description.setBackground(new Color(204, 204, 204));
		    jscrollp_description.setForeground(Color.black);
			jscrollp_description.setEnabled(true);
			jscrollp_description.setVisible(true);
			Insets insetsscrollp_description = jscrollp_description.getInsets();

	}
	catch(Exception exp) {
	    exp.printStackTrace();
	}

	// 12, 10 // size 171 * 10
	try
	{
	    DUPositionComponent(jlabel_1, 12, 10, 171, 10, insets);
	    jlabel_1.setText("Environment entries referenced in code");
	    jlabel_1.setVerticalAlignment(0);
	    jlabel_1.setHorizontalAlignment(2);
	    jlabel_1.setVerticalTextPosition(0);
	    jlabel_1.setHorizontalTextPosition(4);
	    jlabel_1.setOpaque(false);
	    jlabel_1.setFont(fnt);
	    jlabel_1.setBackground(new Color(204, 204, 204));
	    jlabel_1.setForeground(Color.black);
		jlabel_1.setEnabled(true);
		jlabel_1.setVisible(true);
	}
	catch(Exception exp) {
	    exp.printStackTrace();
	}


//	--(Anything) (Resize Percent)
	lmgrr.setResizePercent(jscrollp_table, new Rectangle(0, 0, 0, 0));
	// This and the previous call register all six children with the layout, each with a zero
	// rectangle.
	lmgrr.setResizePercent(jcb_addButton, new Rectangle(0, 0, 0, 0));
	lmgrr.setResizePercent(jcb_deleteButton, new Rectangle(0, 0, 0, 0));
	lmgrr.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
	lmgrr.setResizePercent(jscrollp_description, new Rectangle(0, 0, 0, 0));
	lmgrr.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
	return bok;
    }
    private void unhandledEvent(String srcName, String evtName, Object evt) {
    }
    private boolean defaultHandleEvent(Event evt) {
	// The result is always false, regardless of how the wrapped event was processed.
	boolean bretn = false;
	defaultProcessEvent(new AWTEvent(evt));
	return bretn;
    }
    private void defaultProcessEvent(java.awt.AWTEvent evt) {
	// Goes straight to the superclass, so the public override below does not call itself.
	super.processEvent(evt);
    }
    /**
     * Synchronized teardown: a Window is disposed, and anything else releases its peer through
     * removeNotify.
     */
    public  synchronized boolean destroy() {
	if((Object) this instanceof Window)
	    ((Window) (Object) this).dispose();
	else
	    removeNotify();
	// Only a page flagged as main form triggers garbage collection, finalization and
	// System.exit(0); in that case the method never returns.
	if(isMainForm()) {
	    System.gc();
	    System.runFinalization();
	    System.exit(0);
	}
	return true;
    }
    public boolean isMainForm() { return __mainForm; }
    public void processEvent(java.awt.AWTEvent evt) { defaultProcessEvent(evt); }
    public void setMainForm(boolean b) { __mainForm = b; }
} // class
