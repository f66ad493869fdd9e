/*
 * Builds a fixed-layout panel that describes a constraint: an editable name field at the top, a
 * separator, captioned rows for type and creator, a second separator, a creation-date row and a
 * Dependencies button near the bottom. The constructor calls create, which sets the font and adds
 * all eleven children, then positions each one on a font-relative grid through DUPositionComponent
 * and DURectangle before styling it. Each child's setup sits in its own try block that prints the
 * error and continues. destroy releases the page and, when the __mainForm flag is set, ends the
 * process.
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
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Property sheet page showing a constraint's name, type, creator and creation date.
 */
public class StrPocPropGOPage1 extends GOJPage {

	/**
	 * Read by destroy: true makes tearing the page down also terminate the JVM.
	 */
	protected boolean __mainForm = false;

	public JSeparator jsep_1 = new JSeparator();
	public JLabel jlabel1 = new JLabel();
	public JTextField jtextConstraintName = new JTextField();
	/**
	 * Captions (lblType, jlabel_1, jlabel_7) sit in the left column at grid x 15 and their values
	 * (jType, jCreator, jCreationDate) at x 85, on shared rows near y 45, 66 and 90.
	 */
	public JLabel lblType = new JLabel();
	public JLabel jlabel_1 = new JLabel();
	public JLabel jType = new JLabel();
	public JLabel jCreator = new JLabel();
    public JSeparator jsep_2 = new JSeparator();
	public JLabel jlabel_7 = new JLabel();
	public JLabel jCreationDate = new JLabel();
	public JButton jcbDependencies = new JButton();

// Constructor
	public StrPocPropGOPage1() {
		super();
		// Construction never throws: a failure inside create is written to standard error, and the
		// page is left as far as it got.
		try {
			create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}


/**
 * Used to position components using a logical character-based grid.
 */
public void DUPositionComponent(Component c, int x, int y, int w, int h, Insets offset) {
	Rectangle b = DURectangle(x, y, w, h);
	// Children get the saved insets added to their origin; the page itself does not, since its
	// bounds are set in its parent's space.
	if( (c != this) && (offset != null)) {
		b.x += offset.left;
		b.y += offset.top;
	}
	c.setBounds(b);
}
/**
 * Converts from character-based grid to screen pixels.
 */
public Rectangle DURectangle(int x, int y, int w, int h) {
	String t = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	FontMetrics fm = getFontMetrics(getFont());
	// Integer division gives the total pixel width of the 52 letters divided by 52, truncated
	// before it becomes a double; a 390-pixel string gives 7, not 7.5. If no metrics are
	// available, the scales are 0 and all bounds come out empty.
	double a = (fm != null) ? fm.stringWidth(t)/t.length() : 0;
	double b = (fm != null) ? fm.getHeight()/2.0 : 0;
	// Grid x and width are in quarters of the average width, grid y and height in quarters of half
	// the line height; with a = 7 and b = 8, the Dependencies button at (128, 149, 91, 14) lands
	// at pixel (224, 298) with size 159 by 28 after rounding.
	int xx = (int)Math.round(a*x/4);
	int yy = (int)Math.round(b*y/4);
	int ww = (int)Math.round(a*w/4);
	int hh = (int)Math.round(b*h/4);
	return new Rectangle(xx, yy, ww, hh);
}

/**
 * Creates this controls and all its sub-controls.
 */
public boolean create() throws Exception {
	boolean result = true;

	result = result && createTheForm();

	return result;
}

private boolean createTheForm() throws Exception {

	Font newFont = new  Font("Dialog", Font.PLAIN, 12);
	// Needed before positioning, since DURectangle converts through the metrics of this font.
	this.setFont(newFont);

	ResizePercentLayout rpl = null;
	boolean result = true;

	// A copy of the insets as they stand now, reused for every child placement below.
	Insets offset = (Insets)getInsets().clone();
	// Save the offset to use again elsewhere...

	this.setBackground(new Color(0xCC, 0xCC, 0xCC));
	this.setForeground(Color.black);
	rpl = new ResizePercentLayout();
	this.setLayout(rpl);

	this.add(jsep_1);
	this.add(jlabel1);
	this.add(jtextConstraintName);
	this.add(lblType);
	this.add(jlabel_1);
	this.add(jType);
	this.add(jCreator);
	this.add(jsep_2);
	this.add(jlabel_7);
	this.add(jCreationDate);
	this.add(jcbDependencies);
	// All children are added before any is positioned; the page itself is sized to 229 by 181 grid
	// units.
	DUPositionComponent(this, 0, 0, 229, 181, offset);

	try {
		// A one-unit-high rule across nearly the full width separates the name band from the
		// detail rows; jsep_2 repeats it at y 84, below the creator row.
		DUPositionComponent(jsep_1, 5, 34, 225, 1, offset);
		jsep_1.setOpaque(false);
		jsep_1.setFont(newFont);
		jsep_1.setBackground(Color.white);
		jsep_1.setForeground(new Color(0x66, 0x66, 0x99));
		jsep_1.setEnabled(true);
		jsep_1.setVisible(true);
	} catch (Exception sc) {
		sc.printStackTrace();
	}

	try {
		// Spans grid rows 3 to 32, the band above jsep_1, in bold with the separator's colour; no
		// text is set for it here.
		DUPositionComponent(jlabel1, 15, 3, 37, 29, offset);
		jlabel1.setVerticalAlignment(SwingConstants.CENTER);
		jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel1.setOpaque(false);
		jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
		jlabel1.setBackground(new Color(0xCC, 0xCC, 0xCC));
		jlabel1.setForeground(new Color(0x66, 0x66, 0x99));
		jlabel1.setEnabled(true);
		jlabel1.setVisible(true);
	} catch (Exception sc) {
		sc.printStackTrace();
	}

	try {
		// The only editable value on this page; it shares the top band with jlabel1 and starts
		// with the text Constraint1.
		DUPositionComponent(jtextConstraintName, 85, 9, 133, 14, offset);
		jtextConstraintName.setHorizontalAlignment(SwingConstants.LEFT);
		jtextConstraintName.setText("Constraint1");
		jtextConstraintName.setOpaque(true);
		jtextConstraintName.setFont(newFont);
		jtextConstraintName.setBackground(Color.white);
		jtextConstraintName.setForeground(Color.black);
		jtextConstraintName.setEnabled(true);
		jtextConstraintName.setVisible(true);
	} catch (Exception sc) {
		sc.printStackTrace();
	}

	try {
		DUPositionComponent(lblType, 15, 45, 53, 14, offset);
		lblType.setText("Type");
		lblType.setVerticalAlignment(SwingConstants.CENTER);
		lblType.setHorizontalAlignment(SwingConstants.LEFT);
		lblType.setVerticalTextPosition(SwingConstants.CENTER);
		lblType.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblType.setOpaque(false);
		lblType.setFont(newFont);
		lblType.setBackground(new Color(0xCC, 0xCC, 0xCC));
		lblType.setForeground(Color.black);
		lblType.setEnabled(true);
		lblType.setVisible(true);
	} catch (Exception sc) {
		sc.printStackTrace();
	}

	try {
		DUPositionComponent(jlabel_1, 15, 66, 53, 14, offset);
		jlabel_1.setText("Creator");
		jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_1.setOpaque(false);
		jlabel_1.setFont(newFont);
		jlabel_1.setBackground(new Color(0xCC, 0xCC, 0xCC));
		jlabel_1.setForeground(Color.black);
		jlabel_1.setEnabled(true);
		jlabel_1.setVisible(true);
	} catch (Exception sc) {
		sc.printStackTrace();
	}

	try {
		DUPositionComponent(jType, 85, 45, 137, 14, offset);
		jType.setText("Column");
		jType.setVerticalAlignment(SwingConstants.CENTER);
		jType.setHorizontalAlignment(SwingConstants.LEFT);
		jType.setVerticalTextPosition(SwingConstants.CENTER);
		jType.setHorizontalTextPosition(SwingConstants.RIGHT);
		jType.setOpaque(false);
		jType.setFont(newFont);
		jType.setBackground(new Color(0xCC, 0xCC, 0xCC));
		jType.setForeground(Color.black);
		jType.setEnabled(true);
		jType.setVisible(true);
	} catch (Exception sc) {
		sc.printStackTrace();
	}

	try {
		DUPositionComponent(jCreator, 85, 66, 133, 15, offset);
		jCreator.setText("dbo");
		jCreator.setVerticalAlignment(SwingConstants.CENTER);
		jCreator.setHorizontalAlignment(SwingConstants.LEFT);
		jCreator.setVerticalTextPosition(SwingConstants.CENTER);
		jCreator.setHorizontalTextPosition(SwingConstants.RIGHT);
		jCreator.setOpaque(false);
		jCreator.setFont(newFont);
		jCreator.setBackground(new Color(0xCC, 0xCC, 0xCC));
		jCreator.setForeground(Color.black);
		jCreator.setEnabled(true);
		jCreator.setVisible(true);
	} catch (Exception sc) {
		sc.printStackTrace();
	}

	try {
		DUPositionComponent(jsep_2, 5, 84, 225, 1, offset);
		jsep_2.setOpaque(false);
		jsep_2.setFont(newFont);
		jsep_2.setBackground(Color.white);
		jsep_2.setForeground(new Color(0x66, 0x66, 0x99));
		jsep_2.setEnabled(true);
		jsep_2.setVisible(true);
	} catch (Exception sc) {
		sc.printStackTrace();
	}

	try {
		DUPositionComponent(jlabel_7, 15, 90, 53, 14, offset);
		jlabel_7.setText("Creation Date");
		jlabel_7.setVerticalAlignment(SwingConstants.CENTER);
		jlabel_7.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_7.setVerticalTextPosition(SwingConstants.CENTER);
		jlabel_7.setHorizontalTextPosition(SwingConstants.RIGHT);
		jlabel_7.setOpaque(false);
		jlabel_7.setFont(newFont);
		jlabel_7.setBackground(new Color(0xCC, 0xCC, 0xCC));
		jlabel_7.setForeground(Color.black);
		jlabel_7.setEnabled(true);
		jlabel_7.setVisible(true);
	} catch (Exception sc) {
		sc.printStackTrace();
	}

	try {
		DUPositionComponent(jCreationDate, 85, 91, 133, 14, offset);
		jCreationDate.setText("Dec 14 1999");
		jCreationDate.setVerticalAlignment(SwingConstants.CENTER);
		jCreationDate.setHorizontalAlignment(SwingConstants.LEFT);
		jCreationDate.setVerticalTextPosition(SwingConstants.CENTER);
		jCreationDate.setHorizontalTextPosition(SwingConstants.RIGHT);
		jCreationDate.setOpaque(false);
		jCreationDate.setFont(newFont);
		jCreationDate.setBackground(new Color(0xCC, 0xCC, 0xCC));
		jCreationDate.setForeground(Color.black);
		jCreationDate.setEnabled(true);
		jCreationDate.setVisible(true);
	} catch (Exception sc) {
		sc.printStackTrace();
	}

	try {
		// Placed at the lower right; the mnemonic D lets the keyboard press it, and the 14-pixel
		// side margins widen it around its bold label.
		DUPositionComponent(jcbDependencies, 128, 149, 91, 14, offset);
		jcbDependencies.setHorizontalAlignment(SwingConstants.CENTER);
		jcbDependencies.setText("Dependencies");
		jcbDependencies.setVerticalAlignment(SwingConstants.CENTER);
		jcbDependencies.setHorizontalAlignment(SwingConstants.CENTER);
		jcbDependencies.setVerticalTextPosition(SwingConstants.CENTER);
		jcbDependencies.setHorizontalTextPosition(SwingConstants.RIGHT);
		jcbDependencies.setMnemonic('D');
		jcbDependencies.setMargin(new Insets(2, 14, 2, 14));
		jcbDependencies.setOpaque(true);
		jcbDependencies.setFont(new Font("Dialog", Font.BOLD, 12));
		jcbDependencies.setBackground(new Color(0xCC, 0xCC, 0xCC));
		jcbDependencies.setForeground(Color.black);
		jcbDependencies.setEnabled(true);
		jcbDependencies.setVisible(true);
	} catch (Exception sc) {
		sc.printStackTrace();
	}

	rpl.setResizePercent(jsep_1, new Rectangle(0, 0, 0, 0));
	rpl.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
	rpl.setResizePercent(jtextConstraintName, new Rectangle(0, 0, 0, 0));
	rpl.setResizePercent(lblType, new Rectangle(0, 0, 0, 0));
	rpl.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
	rpl.setResizePercent(jType, new Rectangle(0, 0, 0, 0));
	rpl.setResizePercent(jCreator, new Rectangle(0, 0, 0, 0));
	rpl.setResizePercent(jsep_2, new Rectangle(0, 0, 0, 0));
	rpl.setResizePercent(jlabel_7, new Rectangle(0, 0, 0, 0));
	rpl.setResizePercent(jCreationDate, new Rectangle(0, 0, 0, 0));
	rpl.setResizePercent(jcbDependencies, new Rectangle(0, 0, 0, 0));

	return result;
}






/**
 * Adapts an old-style Event by wrapping it and passing it to superclass processing; the return
 * value is always false.
 */
private boolean defaultHandleEvent(Event e) {
	defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
	return false;
}

private void defaultProcessEvent(java.awt.AWTEvent e) {
	super.processEvent(e);
}

/**
 * Teardown either disposes the page as a Window or removes its native peer; for the main form,
 * garbage collection, finalization and System.exit(0) follow, so true is returned only for pages
 * that are not the main form.
 */
public synchronized boolean destroy() {
	if (((Object)this) instanceof Window) {
		((Window)(Object)this).dispose();
	}
	else {
		this.removeNotify();
	}
	if ( isMainForm() ) {
		System.gc();
		System.runFinalization();
		System.exit(0);
	}
	return true;
}

public boolean isMainForm() {
	return __mainForm;
}

/**
 * Passes the event on to the default event processing.
 */
public void processEvent(java.awt.AWTEvent e) {
	defaultProcessEvent(e);
}

public void setMainForm(boolean mf) {
	__mainForm = mf;
}

private void unhandledEvent(String eventName, String name, Object e) {
}



}
