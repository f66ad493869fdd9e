/*
 * Builds a fixed Swing property page of four labels, two scroll panes, Add and Delete buttons and
 * a text field, all laid out in dialog units. The constructor calls create, which runs
 * createTheForm. That method sets the page font first, then positions every child through
 * DUPositionComponent, which converts units to pixels with DURectangle from the current font
 * metrics. Each child is configured in its own try block and then registered with the
 * resize-percent layout. destroy tears the page down and ends the process when the main-form flag
 * is set.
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
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class EJBCompPropGOPage7 extends GOJPage {
    /**
     * Defaults to false; only a call to setMainForm(true) makes destroy exit the process.
     */
    protected boolean __mainForm = false;
    public JLabel jlabel_1 = new JLabel();
    public JScrollPane jscrollp_table = new JScrollPane();
    public JButton jcb_addButton = new JButton();
    public JButton jcb_deleteButton = new JButton();
    public JLabel jlabel_2 = new JLabel();
    public JScrollPane jscrollp_description = new JScrollPane();
    public JLabel jlabel_5 = new JLabel();
    public JTextField jtextf_linkValue = new JTextField();
    public JLabel linkValueLabel = new JLabel();
    /**
     * Construction never fails: any exception from create is printed to standard error and
     * swallowed, leaving the page with whatever children were set up before the failure.
     */
    public EJBCompPropGOPage7() {
        try {
            create();
        } catch (Exception e) {
            System.err.println(e.toString() + " " + e.getMessage());
        }
    }
    /**
     * Places a component at dialog-unit coordinates and shifts it right and down by the given
     * insets. The page itself is exempt, so only its size is converted, and a null insets leaves
     * the position unshifted.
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
	if(null != fm)
	    charWidth = fm.stringWidth(ttext) / ttext.length();
	if(null != fm)
	    szcy = fm.getHeight() / 2.0;
	// Each unit is a quarter of the width or height factor, rounded. With an average width of 7
	// and a height of 16 (factor 8), the label at 13, 4 sized 165 by 10 becomes x 23, y 8, width
	// 289, height 20.
	return new Rectangle((int) Math.round((double) (charWidth * dux) / 4D), (int) Math.round((szcy * duy) / 4D), (int) Math.round((double) (charWidth * duw) / 4D), (int) Math.round((szcy * duh) / 4D));
    }
    /**
     * Returns the result of createTheForm, which is true whenever it finishes, because the
     * per-component failures it catches never clear the flag.
     */
    public boolean create() throws Exception {
	boolean bok = true;
	bok = bok && createTheForm();
	return bok;
    }
   private boolean createTheForm() throws Exception {

	// The font must be set before any positioning, because DURectangle derives its pixel scale
	// from getFont(); style 0 is plain.
	Font fnt = new Font("Dialog", 0, 12);
	setFont(fnt);
	boolean bok = true;
	// The insets are captured once, before the page is sized, and the same copy offsets every
	// child.
	Insets insets = (Insets) getInsets().clone();
	setBackground(new Color(204, 204, 204));
	setForeground(Color.black);
	ResizePercentLayout lmgrr = new ResizePercentLayout();
	setLayout(lmgrr);
	
	add(jlabel_1);
	add(jscrollp_table);
	add(jcb_addButton);
	add(jcb_deleteButton);
	add(jlabel_2);
	add(jscrollp_description);
	add(jlabel_5);
	add(jtextf_linkValue);
	add(linkValueLabel);
	
	// Sizes the page to 228 by 221 units, which is 399 by 442 pixels with the example metrics;
	// insets are not added because the component is this.
	DUPositionComponent(this, 0, 0, 228, 221, insets);

// 13, 4 // size 165 * 10
	try
	{
	    DUPositionComponent(jlabel_1, 13, 4, 165, 10, insets);
	    jlabel_1.setText("EJB's referenced in code:");
	    // Alignment codes are SwingConstants values: 0 centers vertically, 2 left-aligns, and text
	    // position 4 puts the text to the right of any icon.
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

// 13, 18 // size 208 * 58
	try
	{
		Font fntscrollp_table = fnt;
		Color fgcscrollp_table = null;
		    DUPositionComponent(jscrollp_table, 13, 18, 208, 58, insets);

		    // The Swing policies 20 and 30 show the vertical and horizontal scroll bars only when
		    // needed.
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

// 45, 81 // size 53 * 14
	try
	{
	    DUPositionComponent(jcb_addButton, 45, 81, 53, 14, insets);
	    jcb_addButton.setHorizontalAlignment(0);
	    jcb_addButton.setText("Add");
	    jcb_addButton.setVerticalAlignment(0);
	    jcb_addButton.setHorizontalAlignment(0);
	    jcb_addButton.setVerticalTextPosition(0);
	    jcb_addButton.setHorizontalTextPosition(4);
	    // The mnemonic gives the button a keyboard shortcut; the bold Dialog font (style 1) set
	    // below sets the buttons apart from the plain labels.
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

// 119, 81 // size 59 * 14
	try
	{
	    DUPositionComponent(jcb_deleteButton, 119, 81, 59, 14, insets);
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

// 13, 100 // size 133 * 10
	try
	{
	    DUPositionComponent(jlabel_2, 13, 100, 133, 10, insets);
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

// 13, 109 // size 203 * 14
	try
	{
		Font fntscrollp_description = fnt;
		Color fgcscrollp_description = null;
		    DUPositionComponent(jscrollp_description, 13, 109, 203, 14, insets);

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

// 13, 133 // size 165 * 10
	try
	{
	    DUPositionComponent(jlabel_5, 13, 133, 165, 10, insets);
	    jlabel_5.setText("Deployment Settings:");
	    jlabel_5.setVerticalAlignment(0);
	    jlabel_5.setHorizontalAlignment(2);
	    jlabel_5.setVerticalTextPosition(0);
	    jlabel_5.setHorizontalTextPosition(4);
	    jlabel_5.setOpaque(false);
	    jlabel_5.setFont(fnt);
	    jlabel_5.setBackground(new Color(204, 204, 204));
	    jlabel_5.setForeground(Color.black);
		jlabel_5.setEnabled(true);
		jlabel_5.setVisible(true);
	}
	catch(Exception exp) {
	    exp.printStackTrace();
	}

// 13, 157 // size 203 * 14
	try
	{
	    // The field sits at 157, below its label at 143, even though the label is configured
	    // afterwards; positions come only from these coordinates.
	    DUPositionComponent(jtextf_linkValue, 13, 157, 203, 14, insets);
	    jtextf_linkValue.setHorizontalAlignment(2);
	    jtextf_linkValue.setOpaque(true);
	   	jtextf_linkValue.setFont(fnt);
	    // The white background sets the page's only text input apart from the grey labels and
	    // panes.
	    jtextf_linkValue.setBackground(Color.white);
	    jtextf_linkValue.setForeground(Color.black);
		jtextf_linkValue.setEnabled(true);
		jtextf_linkValue.setVisible(true);
	}
	catch(Exception exp) {
	    exp.printStackTrace();
	}

// 13, 143 // size 165 * 10
	try
	{
	    DUPositionComponent(linkValueLabel, 13, 143, 165, 10, insets);
	    linkValueLabel.setText("Link Value:");
	    linkValueLabel.setVerticalAlignment(0);
	    linkValueLabel.setHorizontalAlignment(2);
	    linkValueLabel.setVerticalTextPosition(0);
	    linkValueLabel.setHorizontalTextPosition(4);
	    linkValueLabel.setOpaque(false);
	    linkValueLabel.setFont(fnt);
	    linkValueLabel.setBackground(new Color(204, 204, 204));
	    linkValueLabel.setForeground(Color.black);
		linkValueLabel.setEnabled(true);
		linkValueLabel.setVisible(true);
	}
	catch(Exception exp) {
	    exp.printStackTrace();
	}

//	--(Anything) (Resize Percent)
	lmgrr.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
	// Together with the call above, this registers every child added earlier with the layout, each
	// with the same zero rectangle.
	lmgrr.setResizePercent(jscrollp_table, new Rectangle(0, 0, 0, 0));
	lmgrr.setResizePercent(jcb_addButton, new Rectangle(0, 0, 0, 0));
	lmgrr.setResizePercent(jcb_deleteButton, new Rectangle(0, 0, 0, 0));
	lmgrr.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
	lmgrr.setResizePercent(jscrollp_description, new Rectangle(0, 0, 0, 0));
	lmgrr.setResizePercent(jlabel_5, new Rectangle(0, 0, 0, 0));
	lmgrr.setResizePercent(jtextf_linkValue, new Rectangle(0, 0, 0, 0));
	lmgrr.setResizePercent(linkValueLabel, new Rectangle(0, 0, 0, 0));
	return bok;
    }
    private void unhandledEvent(String srcName, String evtName, Object evt) {
    }
    /**
     * Wraps the old-style Event in the imported AWTEvent type and feeds it to the superclass
     * processEvent; it always returns false, whatever the handling did.
     */
    private boolean defaultHandleEvent(Event evt) {
	boolean bretn = false;
	defaultProcessEvent(new AWTEvent(evt));
	return bretn;
    }
    /**
     * Calls the superclass directly, so the public processEvent override below can forward here
     * without recursing into itself.
     */
    private void defaultProcessEvent(java.awt.AWTEvent evt) {
	super.processEvent(evt);
    }
    /**
     * Synchronized so concurrent calls tear the page down one at a time. A page that is a Window
     * is disposed; otherwise only its native peer is released through removeNotify.
     */
    public  synchronized boolean destroy() {
	if((Object) this instanceof Window)
	    ((Window) (Object) this).dispose();
	else
	    removeNotify();
	// For the main form, the JVM is asked to collect garbage and run finalizers before
	// System.exit(0) ends the process, so the true return is reached only for other pages.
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
