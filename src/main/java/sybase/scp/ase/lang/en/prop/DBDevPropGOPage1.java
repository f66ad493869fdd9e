/*
 * Builds a fixed-layout Swing property page that shows a database device's name, type, device
 * type, physical name, and allocated and remaining space as labels. The constructor calls create,
 * which calls createTheForm. That method sets the font, colours and a resize layout, adds sixteen
 * components, and places each one through DUPositionComponent. DUPositionComponent converts dialog
 * units to pixels via DURectangle, which measures the page's current font, so the font must be set
 * before any positioning. Events go straight through to the superclass, and destroy tears the page
 * down and ends the JVM when the main-form flag is set.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Event;

/**
 * Page whose components are public fields, so code that holds the page can change their texts
 * after construction; every text set here is a starting value.
 */
public class DBDevPropGOPage1 extends sybase.scf.go.GOJPage {

/** true if this is the application's main form */
	protected boolean __mainForm = false;
	
	//
	// internally declared components
	//
	public javax.swing.JSeparator jsep_1 = new javax.swing.JSeparator();
	/**
	 * Has no text; it gets a bold font and a tall box (rows 4 to 33) at the top left, beside the
	 * device name label.
	 */
	public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();
	/**
	 * Caption column at dialog x 5; its value, jType, sits at x 85 on the same row 37.
	 */
	public javax.swing.JLabel lblType = new javax.swing.JLabel();
	public javax.swing.JLabel jlabel_1 = new javax.swing.JLabel();
	public javax.swing.JSeparator jsep_2 = new javax.swing.JSeparator();
	public javax.swing.JLabel jlabel_3 = new javax.swing.JLabel();
	public javax.swing.JLabel jlabel_4 = new javax.swing.JLabel();
	public javax.swing.JLabel jlabel_5 = new javax.swing.JLabel();
	/**
	 * Starts as "Database Device"; it pairs with lblType on row 37.
	 */
	public javax.swing.JLabel jType = new javax.swing.JLabel();
	public javax.swing.JLabel jDeviceType = new javax.swing.JLabel();
	public javax.swing.JLabel jPhysicalName = new javax.swing.JLabel();
	public javax.swing.JLabel jSpaceAllocated = new javax.swing.JLabel();
	public javax.swing.JLabel jSpaceRemaining = new javax.swing.JLabel();
	/**
	 * Sits in the header band at row 10, above the first separator at row 34, rather than in the
	 * caption/value grid.
	 */
	public javax.swing.JLabel jlabelDBDevName = new javax.swing.JLabel();
	/**
	 * Unit text shown to the right of jSpaceAllocated on row 115; jlabel_6 does the same for
	 * jSpaceRemaining on row 139.
	 */
	public javax.swing.JLabel jlabel_2 = new javax.swing.JLabel();
	public javax.swing.JLabel jlabel_6 = new javax.swing.JLabel();

/**
 * All layout work happens during construction. A failure is only printed, so the page may exist
 * with some components unplaced.
 */
public DBDevPropGOPage1() {
	try {
		create();
	} catch (Exception exception) {
		// Throwable.toString already includes the message when there is one, so the message can
		// appear twice on the line.
		System.err.println(exception.toString() + " " + exception.getMessage());
	}
}

/**
 * Converts a box in dialog units to pixels and shifts it by the insets. The page itself is not
 * shifted, because its own bounds are measured from its parent, not from inside its border.
 */
public void DUPositionComponent(java.awt.Component c, int X, int Y, int W, int H, java.awt.Insets insets) {
	java.awt.Rectangle R = DURectangle(X, Y, W, H);
	if (c != this && insets != null) {
		R.x += insets.left;
		R.y += insets.top;
	}
	c.setBounds(R);
}

/**
 * A horizontal unit is the average glyph width over 52 letters, and a vertical unit is half the
 * line height; each coordinate is then scaled by units/4. Example: with stringWidth 364 and height
 * 16, xUnits = 7 and yUnits = 8, so (85, 37, 133, 15) becomes (149, 74, 233, 30) after rounding
 * 148.75 and 232.75.
 */
public java.awt.Rectangle DURectangle(int X, int Y, int W, int H) {
	String sampleText = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	// Reads whatever font is set at call time, so positions depend on setFont having run first;
	// with no font metrics both units are 0 and every rectangle collapses to zero size at the
	// origin.
	java.awt.FontMetrics fontMetrics = getFontMetrics(getFont());
	// stringWidth and length are both ints, so the division truncates before widening to double; a
	// width of 370 over 52 letters gives 7, not 7.11.
	double xUnits = (fontMetrics != null ? fontMetrics.stringWidth(sampleText) / sampleText.length() : 0);
	double yUnits = (fontMetrics != null ? fontMetrics.getHeight() / 2.0 : 0);
	// Rounding happens after scaling, so each edge is rounded separately and adjacent boxes can
	// differ by a pixel from exact proportions.
	return (new java.awt.Rectangle(
		(int) Math.round(xUnits * X / 4),
		(int) Math.round(yUnits * Y / 4),
		(int) Math.round(xUnits * W / 4),
		(int) Math.round(yUnits * H / 4)
	));
}

/**
 * Returns true only if createTheForm does; the constructor ignores this result.
 */
public boolean create() throws Exception {
	boolean success = true;

	return (success && createTheForm());
}

/**
 * Each component is set up in its own try block, so an exception in one is printed and the
 * remaining components are still placed.
 */
private boolean createTheForm() throws Exception {
	java.awt.Font font = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
	// Must run before any DUPositionComponent call, because DURectangle measures getFont() to turn
	// dialog units into pixels.
	setFont(font);

	java.awt.Insets insets;
	boolean success = true;
	// Insets are copied once here and reused for every component, so all offsets use the border as
	// it was at this moment.
	insets = (java.awt.Insets) getInsets().clone();

	// setting this component's properties
	setBackground(new java.awt.Color(204, 204, 204));
	setForeground(java.awt.Color.black);

	// creating and setting this component's layout
	zalroto.powerj.ui.ResizePercentLayout Layout = new zalroto.powerj.ui.ResizePercentLayout();
	// The layout is installed before the components are added, so each add below registers with
	// it.
	setLayout(Layout);

	// adding components
	add(jsep_1);
	// Add order sets the Swing child index; where boxes overlap, a component added earlier is
	// painted above one added later.
	add(jlabel1);
	add(lblType);
	add(jlabel_1);
	add(jsep_2);
	add(jlabel_3);
	add(jlabel_4);
	add(jlabel_5);
	add(jType);
	add(jDeviceType);
	add(jPhysicalName);
	add(jSpaceAllocated);
	add(jSpaceRemaining);
	add(jlabelDBDevName);
	add(jlabel_2);
	add(jlabel_6);

	// positioning this component
	DUPositionComponent(this, 0, 0, 235, 182, insets);

	// positioning and initializing "jsep_1"
	try {
		// Starts at x 5 and is 230 wide, so it ends at 235, the page's full dialog width, dividing
		// the header band from the rows below.
		DUPositionComponent(jsep_1, 5, 34, 230, 1, insets);
		jsep_1.setOpaque(false);
		jsep_1.setFont(font);
		jsep_1.setBackground(java.awt.Color.white);
		jsep_1.setForeground(new java.awt.Color(102, 102, 153));
		jsep_1.setEnabled(true);
		jsep_1.setVisible(true);
	} catch (Exception exception) {
		exception.printStackTrace();
	}

	// positioning and initializing "jlabel1"
	try {
		// Gets a bold 12-point font of its own instead of the shared plain font.
		DUPositionComponent(jlabel1, 5, 4, 37, 29, insets);
		jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel1.setOpaque(false);
		jlabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
		jlabel1.setBackground(new java.awt.Color(204, 204, 204));
		jlabel1.setForeground(new java.awt.Color(102, 102, 153));
		jlabel1.setEnabled(true);
		jlabel1.setVisible(true);
	} catch (Exception exception) {
		exception.printStackTrace();
	}

	// positioning and initializing "lblType"
	try {
		// Captions in the left column are 53 or 64 units wide and start at x 5, ending before the
		// value column at x 85.
		DUPositionComponent(lblType, 5, 37, 53, 14, insets);
		lblType.setText("Type");
		lblType.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		lblType.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		lblType.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		lblType.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		lblType.setOpaque(false);
		lblType.setFont(font);
		lblType.setBackground(new java.awt.Color(204, 204, 204));
		lblType.setForeground(java.awt.Color.black);
		lblType.setEnabled(true);
		lblType.setVisible(true);
	} catch (Exception exception) {
		exception.printStackTrace();
	}

	// positioning and initializing "jlabel_1"
	try {
		DUPositionComponent(jlabel_1, 5, 57, 53, 14, insets);
		jlabel_1.setText("Device type");
		jlabel_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel_1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jlabel_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel_1.setOpaque(false);
		jlabel_1.setFont(font);
		jlabel_1.setBackground(new java.awt.Color(204, 204, 204));
		jlabel_1.setForeground(java.awt.Color.black);
		jlabel_1.setEnabled(true);
		jlabel_1.setVisible(true);
	} catch (Exception exception) {
		exception.printStackTrace();
	}

	// positioning and initializing "jsep_2"
	try {
		// Second divider at row 82 separates the type rows (37, 57) from the name and space rows
		// (91, 115, 139).
		DUPositionComponent(jsep_2, 5, 82, 230, 1, insets);
		jsep_2.setOpaque(false);
		jsep_2.setFont(font);
		jsep_2.setBackground(java.awt.Color.white);
		jsep_2.setForeground(new java.awt.Color(102, 102, 153));
		jsep_2.setEnabled(true);
		jsep_2.setVisible(true);
	} catch (Exception exception) {
		exception.printStackTrace();
	}

	// positioning and initializing "jlabel_3"
	try {
		DUPositionComponent(jlabel_3, 5, 91, 64, 14, insets);
		jlabel_3.setText("Physical Name");
		jlabel_3.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel_3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jlabel_3.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel_3.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel_3.setOpaque(false);
		jlabel_3.setFont(font);
		jlabel_3.setBackground(new java.awt.Color(204, 204, 204));
		jlabel_3.setForeground(java.awt.Color.black);
		jlabel_3.setEnabled(true);
		jlabel_3.setVisible(true);
	} catch (Exception exception) {
		exception.printStackTrace();
	}

	// positioning and initializing "jlabel_4"
	try {
		// Box is 18 units high here and 17 on the next caption, against 14 on the other captions,
		// so these two vertical centres differ slightly from their value labels' 15-unit boxes.
		DUPositionComponent(jlabel_4, 5, 115, 64, 18, insets);
		jlabel_4.setText("Space allocated");
		jlabel_4.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel_4.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jlabel_4.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel_4.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel_4.setOpaque(false);
		jlabel_4.setFont(font);
		jlabel_4.setBackground(new java.awt.Color(204, 204, 204));
		jlabel_4.setForeground(java.awt.Color.black);
		jlabel_4.setEnabled(true);
		jlabel_4.setVisible(true);
	} catch (Exception exception) {
		exception.printStackTrace();
	}

	// positioning and initializing "jlabel_5"
	try {
		DUPositionComponent(jlabel_5, 5, 139, 64, 17, insets);
		jlabel_5.setText("Space remaining");
		jlabel_5.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel_5.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jlabel_5.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel_5.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel_5.setOpaque(false);
		jlabel_5.setFont(font);
		jlabel_5.setBackground(new java.awt.Color(204, 204, 204));
		jlabel_5.setForeground(java.awt.Color.black);
		jlabel_5.setEnabled(true);
		jlabel_5.setVisible(true);
	} catch (Exception exception) {
		exception.printStackTrace();
	}

	// positioning and initializing "jType"
	try {
		// Value boxes start at x 85 and are 133 units wide, ending at 218, inside the separators'
		// end at 235.
		DUPositionComponent(jType, 85, 37, 133, 15, insets);
		jType.setText("Database Device");
		jType.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jType.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jType.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jType.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jType.setOpaque(false);
		jType.setFont(font);
		jType.setBackground(new java.awt.Color(204, 204, 204));
		jType.setForeground(java.awt.Color.black);
		jType.setEnabled(true);
		jType.setVisible(true);
	} catch (Exception exception) {
		exception.printStackTrace();
	}

	// positioning and initializing "jDeviceType"
	try {
		DUPositionComponent(jDeviceType, 85, 57, 133, 15, insets);
		// Starting text lists two alternatives separated by a bar; it is a plain label, so nothing
		// here selects between them.
		jDeviceType.setText("Default Disk | Physical Disk");
		jDeviceType.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jDeviceType.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jDeviceType.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jDeviceType.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jDeviceType.setOpaque(false);
		jDeviceType.setFont(font);
		jDeviceType.setBackground(new java.awt.Color(204, 204, 204));
		jDeviceType.setForeground(java.awt.Color.black);
		jDeviceType.setEnabled(true);
		jDeviceType.setVisible(true);
	} catch (Exception exception) {
		exception.printStackTrace();
	}

	// positioning and initializing "jPhysicalName"
	try {
		DUPositionComponent(jPhysicalName, 85, 91, 138, 14, insets);
		jPhysicalName.setText("master.dat");
		jPhysicalName.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jPhysicalName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jPhysicalName.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jPhysicalName.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jPhysicalName.setOpaque(false);
		jPhysicalName.setFont(font);
		jPhysicalName.setBackground(new java.awt.Color(204, 204, 204));
		jPhysicalName.setForeground(java.awt.Color.black);
		jPhysicalName.setEnabled(true);
		jPhysicalName.setVisible(true);
	} catch (Exception exception) {
		exception.printStackTrace();
	}

	// positioning and initializing "jSpaceAllocated"
	try {
		// Number box spans x 85 to 122, so the unit label placed at x 123 follows directly on the
		// same row; the trailing space in the text keeps the digits from touching the box edge.
		DUPositionComponent(jSpaceAllocated, 85, 115, 37, 15, insets);
		jSpaceAllocated.setText("30 ");
		jSpaceAllocated.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jSpaceAllocated.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jSpaceAllocated.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jSpaceAllocated.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jSpaceAllocated.setOpaque(false);
		jSpaceAllocated.setFont(font);
		jSpaceAllocated.setBackground(new java.awt.Color(204, 204, 204));
		jSpaceAllocated.setForeground(java.awt.Color.black);
		jSpaceAllocated.setEnabled(true);
		jSpaceAllocated.setVisible(true);
	} catch (Exception exception) {
		exception.printStackTrace();
	}

	// positioning and initializing "jSpaceRemaining"
	try {
		DUPositionComponent(jSpaceRemaining, 85, 139, 37, 15, insets);
		jSpaceRemaining.setText("18 ");
		jSpaceRemaining.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jSpaceRemaining.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jSpaceRemaining.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jSpaceRemaining.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jSpaceRemaining.setOpaque(false);
		jSpaceRemaining.setFont(font);
		jSpaceRemaining.setBackground(new java.awt.Color(204, 204, 204));
		jSpaceRemaining.setForeground(java.awt.Color.black);
		jSpaceRemaining.setEnabled(true);
		jSpaceRemaining.setVisible(true);
	} catch (Exception exception) {
		exception.printStackTrace();
	}

	// positioning and initializing "jlabelDBDevName"
	try {
		DUPositionComponent(jlabelDBDevName, 85, 10, 133, 15, insets);
		jlabelDBDevName.setText("master");
		jlabelDBDevName.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabelDBDevName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jlabelDBDevName.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabelDBDevName.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabelDBDevName.setOpaque(false);
		jlabelDBDevName.setFont(font);
		jlabelDBDevName.setBackground(new java.awt.Color(204, 204, 204));
		jlabelDBDevName.setForeground(java.awt.Color.black);
		jlabelDBDevName.setEnabled(true);
		jlabelDBDevName.setVisible(true);
	} catch (Exception exception) {
		exception.printStackTrace();
	}

	// positioning and initializing "jlabel_2"
	try {
		// Placed at x 123, one unit past jSpaceAllocated's right edge, on the same row 115.
		DUPositionComponent(jlabel_2, 123, 115, 37, 15, insets);
		jlabel_2.setText("MB");
		jlabel_2.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel_2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jlabel_2.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel_2.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel_2.setOpaque(false);
		jlabel_2.setFont(font);
		jlabel_2.setBackground(new java.awt.Color(204, 204, 204));
		jlabel_2.setForeground(java.awt.Color.black);
		jlabel_2.setEnabled(true);
		jlabel_2.setVisible(true);
	} catch (Exception exception) {
		exception.printStackTrace();
	}

	// positioning and initializing "jlabel_6"
	try {
		// Mirrors jlabel_2 on row 139 beside jSpaceRemaining.
		DUPositionComponent(jlabel_6, 123, 139, 37, 15, insets);
		jlabel_6.setText("MB");
		jlabel_6.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel_6.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jlabel_6.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel_6.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel_6.setOpaque(false);
		jlabel_6.setFont(font);
		jlabel_6.setBackground(new java.awt.Color(204, 204, 204));
		jlabel_6.setForeground(java.awt.Color.black);
		jlabel_6.setEnabled(true);
		jlabel_6.setVisible(true);
	} catch (Exception exception) {
		exception.printStackTrace();
	}

	// setting up this component to be resized automatically
	Layout.setResizePercent(jsep_1, new java.awt.Rectangle(0, 0, 0, 0));
	// All sixteen components get the same zero rectangle, so the layout treats every one of them
	// alike when the page is resized.
	Layout.setResizePercent(jlabel1, new java.awt.Rectangle(0, 0, 0, 0));
	Layout.setResizePercent(lblType, new java.awt.Rectangle(0, 0, 0, 0));
	Layout.setResizePercent(jlabel_1, new java.awt.Rectangle(0, 0, 0, 0));
	Layout.setResizePercent(jsep_2, new java.awt.Rectangle(0, 0, 0, 0));
	Layout.setResizePercent(jlabel_3, new java.awt.Rectangle(0, 0, 0, 0));
	Layout.setResizePercent(jlabel_4, new java.awt.Rectangle(0, 0, 0, 0));
	Layout.setResizePercent(jlabel_5, new java.awt.Rectangle(0, 0, 0, 0));
	Layout.setResizePercent(jType, new java.awt.Rectangle(0, 0, 0, 0));
	Layout.setResizePercent(jDeviceType, new java.awt.Rectangle(0, 0, 0, 0));
	Layout.setResizePercent(jPhysicalName, new java.awt.Rectangle(0, 0, 0, 0));
	Layout.setResizePercent(jSpaceAllocated, new java.awt.Rectangle(0, 0, 0, 0));
	Layout.setResizePercent(jSpaceRemaining, new java.awt.Rectangle(0, 0, 0, 0));
	Layout.setResizePercent(jlabelDBDevName, new java.awt.Rectangle(0, 0, 0, 0));
	Layout.setResizePercent(jlabel_2, new java.awt.Rectangle(0, 0, 0, 0));
	Layout.setResizePercent(jlabel_6, new java.awt.Rectangle(0, 0, 0, 0));

	// success is never changed after it is set to true, because failures inside the per-component
	// blocks are caught and printed rather than returned.
	return (success);
}

/**
 * Wraps an old-style Event as an AWTEvent and processes it through the superclass. It always
 * returns false whatever the processing did.
 */
private boolean defaultHandleEvent(Event e) {
	defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
	return (false);
}

/**
 * Calls the superclass method directly, so the override of processEvent below does not call itself
 * again.
 */
private void defaultProcessEvent(java.awt.AWTEvent e) {
	super.processEvent(e);
}

/**
 * Synchronized so that two concurrent calls cannot interleave the dispose and exit steps. If the
 * page is the main form, System.exit(0) means the return is never reached; otherwise it always
 * returns true.
 */
public synchronized boolean destroy() {
	// Casting through Object lets the instanceof test compile even though this class's declared
	// type may not be a Window. A page that is not a Window only releases its native peer through
	// removeNotify.
	if ((Object) this instanceof java.awt.Window)
		((java.awt.Window) (Object) this).dispose();
	else
		removeNotify();
	// Exits only when setMainForm(true) was called first; the flag starts false, so by default
	// destroy leaves the JVM running.
	if (isMainForm()) {
		System.gc();
		System.runFinalization();
		System.exit(0);
	}
	return (true);
}

public boolean isMainForm() {
	return __mainForm;
}

/**
 * Public override that adds nothing; it goes through defaultProcessEvent so that event handling
 * stays routed through one place.
 */
public void processEvent(java.awt.AWTEvent e) {
	defaultProcessEvent(e);
}

private void unhandledEvent(String category, String event, Object source) {
}

/**
 * Controls whether a later destroy call shuts down the whole JVM; set it before calling destroy.
 */
public void setMainForm(boolean mainForm) {
	__mainForm = mainForm;
}
}
