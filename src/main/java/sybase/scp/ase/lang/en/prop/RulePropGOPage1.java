/*
 * Builds a fixed-size panel of labels, a text field, two separators, a scroll pane and a button,
 * with captions for type, creator, creation date and rule expression. The constructor calls
 * create, which calls createTheForm. That method sets the panel font, adds every component, then
 * places each one through DUPositionComponent. DUPositionComponent asks DURectangle to turn unit
 * coordinates into pixels scaled by the panel font, so the font must be set before any placement.
 * Events pass through processEvent to the superclass, and destroy either disposes or unhooks the
 * panel, ending the whole program when the main-form flag is set.
 */
package sybase.scp.ase.lang.en.prop;

public class RulePropGOPage1 extends sybase.scf.go.GOJPage {

	/**
	 * When true, destroy ends the JVM after tearing the panel down; it is read through isMainForm
	 * and written through setMainForm.
	 */
	protected boolean __mainForm=false;

	// begin JComponent definition
	public javax.swing.JButton jcbDependencies = new javax.swing.JButton();
	/**
	 * Placed at units (17,106), sized 197x34, under the "Rule Expression" caption; nothing is put
	 * inside it here.
	 */
	public javax.swing.JScrollPane jscrollp_2 = new javax.swing.JScrollPane();
	/**
	 * Editable field at the top right; createTheForm gives it its starting text.
	 */
	public javax.swing.JTextField jtextColName = new javax.swing.JTextField();
	public javax.swing.JLabel jlabel_2 = new javax.swing.JLabel();
	public javax.swing.JSeparator jsep_1 = new javax.swing.JSeparator();
	public javax.swing.JLabel jlabel1 = new javax.swing.JLabel();
	public javax.swing.JLabel jlabel_1 = new javax.swing.JLabel();
	public javax.swing.JLabel lblType = new javax.swing.JLabel();
	public javax.swing.JLabel jlabel_3 = new javax.swing.JLabel();
	public javax.swing.JSeparator jsep_2 = new javax.swing.JSeparator();
	/**
	 * Value label placed to the right of the "Type" caption, on the same unit row 43.
	 */
	public javax.swing.JLabel jType = new javax.swing.JLabel();
	/**
	 * Value label placed to the right of the "Creation Date" caption.
	 */
	public javax.swing.JLabel jlabelCreationDate = new javax.swing.JLabel();
	/**
	 * Value label placed to the right of the "Creator" caption, on the same unit row 58.
	 */
	public javax.swing.JLabel jCreator = new javax.swing.JLabel();
	// end JComponent definition



	// --------------------  Begin form code  --------------------

	// Custom constructor
	public RulePropGOPage1() {
		// Set up the form
		try { this.create(); }
		catch (Exception e) { System.err.println(e.toString()+" "+e.getMessage()); }
	}



	/**
	* Method Name: DUPositionComponent(java.awt.Component, int, int, int, int, java.awt.Insets)
	*/

	public void DUPositionComponent(java.awt.Component ctrl, int x, int
	y, int w, int h, java.awt.Insets insGraphicControl) {
		// rc starts at the pixel rectangle from DURectangle and only its origin may then shift.
		java.awt.Rectangle rc = null;

		// Width and height come straight from the unit conversion; only x and y are adjusted
		// below.
		rc = DURectangle(x, y, w, h);

		/*
		* Position the component
		*/
		if(ctrl != this)
		{ if(insGraphicControl != null)
			{ rc.x += insGraphicControl.left;
				rc.y += insGraphicControl.top;
			}
		}

		// For the panel itself (ctrl == this), or when no insets are given, the converted
		// rectangle is applied with no offset. Example: insets left 4, top 2 and a converted
		// origin (224,288) give bounds starting at (228,290).
		ctrl.setBounds(rc);
	}

	/**
	* Method Name: DURectangle(int, int, int, int)
	*/
	public java.awt.Rectangle DURectangle(int x, int y, int w, int h) {
		// Pixels per horizontal unit; set from the average letter width of the current font, or 0
		// when no metrics are available.
		double walpha = 0;
		double halpha = 0;
		// The 52 upper- and lower-case letters give the sample string whose average width is used.
		String sStandard = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		double width = 0, height = 0;
		int x1 = 0, y1 = 0;
		java.awt.FontMetrics FontMetrics = null;

		// Measures the font in effect when the call is made, so a font change between calls
		// changes every later rectangle.
		FontMetrics = this.getFontMetrics(this.getFont());

		// Without metrics both scales are 0, so every rectangle comes out at the origin with zero
		// size.
		if(FontMetrics != null)
		{ // average character width, truncated to whole pixels
			walpha = (double)(FontMetrics.stringWidth(sStandard) / sStandard.length());
			// Half the line height, kept as a fraction because the cast to double happens before
			// the division.
			halpha = (double)FontMetrics.getHeight() / 2;
		} else
			walpha = halpha = 0;

		/* Get the real screen location */
		x1 = (int)Math.round(walpha * (double)x / 4);
		// Each unit is a quarter of the scale. Example: if the 52 letters measure 364 pixels,
		// walpha = 7 and x = 128 gives round(7*128/4) = 224; with a line height of 16, halpha = 8
		// and y = 144 gives round(8*144/4) = 288.
		y1 = (int)Math.round(halpha * (double)y / 4);
		// Width and height use the same scales as x and y. Rounding each value on its own means
		// neighbouring controls can be off by one pixel.
		width = (int)Math.round(walpha * (double)w / 4);
		height = (int)Math.round(halpha * (double)h / 4);
		// Both dimensions are already whole numbers after rounding, so the int casts lose nothing.
		return (new java.awt.Rectangle(x1, y1, (int)width, (int)height));

	}

	/**
	* Method Name: create()
	*
	* To create all the objects in this form
	*
	* @return	boolean	the creation is successful or not
	*
	*/
	public boolean create() throws Exception {
		// The result is whatever createTheForm returns; an exception it throws goes to the caller,
		// and the constructor only prints it.
		return (true && createTheForm());
	}

	// Create the form
	private boolean createTheForm() throws Exception {
		// Nothing in this method clears the flag, so a run that finishes returns true.
		boolean lRC=true;
		java.awt.Insets ins = null;
		//----------------------
		java.awt.Font defaultFont = null;
		java.awt.Font fontJScrollPane = null;
		// The panel font must be in place before any DUPositionComponent call, because DURectangle
		// scales by this.getFont().
		defaultFont = new java.awt.Font( "Dialog", java.awt.Font.PLAIN, 12);
		this.setFont( defaultFont);
		// The scroll pane shares the same Font object as the default font.
		fontJScrollPane = defaultFont;

		// Takes the panel's insets once, before placement; every child is offset by this same
		// left/top pair.
		ins = (java.awt.Insets)this.getInsets().clone();
		this.setBackground(new java.awt.Color(204, 204, 204));
		this.setForeground(java.awt.Color.black);
		// Components are added only after the layout manager is installed, so each add registers
		// with it.
		this.setLayout(new zalroto.powerj.ui.ResizePercentLayout());
		// The order of these add calls sets the child order inside the container.
		this.add(jlabel1);
		this.add(jtextColName);
		this.add(lblType);
		this.add(jlabel_1);
		this.add(jsep_2);
		this.add(jType);
		this.add(jCreator);
		this.add(jsep_1);
		this.add(jlabel_2);
		this.add(jlabelCreationDate);
		this.add(jcbDependencies);
		this.add(jlabel_3);
		this.add(jscrollp_2);
		// Sizes the panel itself to 228x195 units. Because ctrl is this, the insets are not added
		// to its origin.
		this.DUPositionComponent(this, 0, 0, 228, 195, ins);
		// Each component is set up in its own try block, so an exception while configuring one is
		// printed and the rest are still configured.
		try { 

			// The button sits at the lower right, units (128,144), sized 80x14.
			this.DUPositionComponent(this.jcbDependencies, 128, 144, 80, 14, ins);

			this.jcbDependencies.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			this.jcbDependencies.setText("Dependencies");
			this.jcbDependencies.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jcbDependencies.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			this.jcbDependencies.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jcbDependencies.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			// Alt+D activates the button from the keyboard.
			this.jcbDependencies.setMnemonic( 'D');
			// Wide left and right margins of 14 pixels pad the bold caption inside the button.
			this.jcbDependencies.setMargin(new java.awt.Insets( 2, 14, 2, 14));
			this.jcbDependencies.setOpaque( true);
			this.jcbDependencies.setFont(new java.awt.Font( "Dialog", java.awt.Font.BOLD, 12));
			this.jcbDependencies.setBackground(new java.awt.Color(204, 204, 204));
			this.jcbDependencies.setForeground(java.awt.Color.black);
			this.jcbDependencies.setEnabled(true);
			this.jcbDependencies.setVisible(true);
		} catch (Exception exception) {exception.printStackTrace();}


		try {
			// The scroll pane sits under the "Rule Expression" caption (row 91) and above the
			// button (row 144).
			this.DUPositionComponent(this.jscrollp_2, 17, 106, 197, 34, ins);

			this.jscrollp_2.setVerticalScrollBarPolicy (javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			this.jscrollp_2.setHorizontalScrollBarPolicy (javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			this.jscrollp_2.setOpaque( false);
			this.jscrollp_2.setFont(fontJScrollPane);
			this.jscrollp_2.setBackground(new java.awt.Color(204, 204, 204));
			this.jscrollp_2.setForeground(java.awt.Color.black);
			this.jscrollp_2.setEnabled(true);
			this.jscrollp_2.setVisible(true);
			this.jscrollp_2.getInsets();
		} catch (Exception exception) {exception.printStackTrace();}


		try { 

			// The field starts at unit column 75, a little left of the value labels at column 85,
			// so it lines up with the heading at the top.
			this.DUPositionComponent(this.jtextColName, 75, 11, 133, 14, ins);

			this.jtextColName.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			this.jtextColName.setText("Column1");
			this.jtextColName.setOpaque( true);
			this.jtextColName.setFont( defaultFont);
			this.jtextColName.setBackground(java.awt.Color.white);
			this.jtextColName.setForeground(java.awt.Color.black);
			this.jtextColName.setEnabled(true);
			this.jtextColName.setVisible(true);
		} catch (Exception exception) {exception.printStackTrace();}


		try { 

			// Row 78 pairs this caption with jlabelCreationDate at row 77 on the right.
			this.DUPositionComponent(this.jlabel_2, 17, 78, 53, 14, ins);

			this.jlabel_2.setText("Creation Date");
			this.jlabel_2.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jlabel_2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			this.jlabel_2.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jlabel_2.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.jlabel_2.setOpaque( false);
			this.jlabel_2.setFont( defaultFont);
			this.jlabel_2.setBackground(new java.awt.Color(204, 204, 204));
			this.jlabel_2.setForeground(java.awt.Color.black);
			this.jlabel_2.setEnabled(true);
			this.jlabel_2.setVisible(true);
		} catch (Exception exception) {exception.printStackTrace();}


		try {
			// Separator at unit row 71 divides the creator row (58) from the creation-date row
			// (78). Its 225-unit width runs from x = 5 to just past the panel's 228-unit width.
			this.DUPositionComponent(this.jsep_1, 5, 71, 225, 1, ins);

			this.jsep_1.setOpaque( false);
			this.jsep_1.setFont( defaultFont);
			this.jsep_1.setBackground(java.awt.Color.white);
			this.jsep_1.setForeground(new java.awt.Color(102, 102, 153));
			this.jsep_1.setEnabled(true);
			this.jsep_1.setVisible(true);
		} catch (Exception exception) {exception.printStackTrace();}


		try {
			// Heading label at the top left, 29 units tall; it gets a bold font and the accent
			// colour, and no text is set here.
			this.DUPositionComponent(this.jlabel1, 17, 5, 37, 29, ins);

			this.jlabel1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jlabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			this.jlabel1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jlabel1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.jlabel1.setOpaque( false);
			this.jlabel1.setFont(new java.awt.Font( "Dialog", java.awt.Font.BOLD, 12));
			this.jlabel1.setBackground(new java.awt.Color(204, 204, 204));
			this.jlabel1.setForeground(new java.awt.Color(102, 102, 153));
			this.jlabel1.setEnabled(true);
			this.jlabel1.setVisible(true);
		} catch (Exception exception) {exception.printStackTrace();}


		try { 

			// The caption and its value label jCreator share unit row 58 and height 10.
			this.DUPositionComponent(this.jlabel_1, 17, 58, 55, 10, ins);

			this.jlabel_1.setText("Creator");
			this.jlabel_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jlabel_1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			this.jlabel_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jlabel_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.jlabel_1.setOpaque( false);
			this.jlabel_1.setFont( defaultFont);
			this.jlabel_1.setBackground(new java.awt.Color(204, 204, 204));
			this.jlabel_1.setForeground(java.awt.Color.black);
			this.jlabel_1.setEnabled(true);
			this.jlabel_1.setVisible(true);
		} catch (Exception exception) {exception.printStackTrace();}


		try { 

			// Caption column at x = 17; the matching value label jType starts at x = 85 on the
			// same row.
			this.DUPositionComponent(this.lblType, 17, 43, 55, 10, ins);

			this.lblType.setText("Type");
			this.lblType.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.lblType.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			this.lblType.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.lblType.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.lblType.setOpaque( false);
			this.lblType.setFont( defaultFont);
			this.lblType.setBackground(new java.awt.Color(204, 204, 204));
			this.lblType.setForeground(java.awt.Color.black);
			this.lblType.setEnabled(true);
			this.lblType.setVisible(true);
		} catch (Exception exception) {exception.printStackTrace();}


		try { 

			// Caption directly above the scroll pane: row 91 plus height 14 leaves one unit before
			// row 106.
			this.DUPositionComponent(this.jlabel_3, 17, 91, 91, 14, ins);

			this.jlabel_3.setText("Rule Expression");
			this.jlabel_3.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jlabel_3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			this.jlabel_3.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jlabel_3.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.jlabel_3.setOpaque( false);
			this.jlabel_3.setFont( defaultFont);
			this.jlabel_3.setBackground(new java.awt.Color(204, 204, 204));
			this.jlabel_3.setForeground(java.awt.Color.black);
			this.jlabel_3.setEnabled(true);
			this.jlabel_3.setVisible(true);
		} catch (Exception exception) {exception.printStackTrace();}


		try {
			// Separator at unit row 38 divides the heading area (rows 5 to 34) from the type row
			// (43).
			this.DUPositionComponent(this.jsep_2, 5, 38, 225, 1, ins);

			this.jsep_2.setOpaque( false);
			this.jsep_2.setFont( defaultFont);
			this.jsep_2.setBackground(java.awt.Color.white);
			this.jsep_2.setForeground(new java.awt.Color(102, 102, 153));
			this.jsep_2.setEnabled(true);
			this.jsep_2.setVisible(true);
		} catch (Exception exception) {exception.printStackTrace();}


		try { 

			// Its starting text begins with a space, which pushes it one space to the right within
			// its bounds.
			this.DUPositionComponent(this.jType, 85, 43, 133, 10, ins);

			this.jType.setText(" column");
			this.jType.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jType.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			this.jType.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jType.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.jType.setOpaque( false);
			this.jType.setFont( defaultFont);
			this.jType.setBackground(new java.awt.Color(204, 204, 204));
			this.jType.setForeground(java.awt.Color.black);
			this.jType.setEnabled(true);
			this.jType.setVisible(true);
		} catch (Exception exception) {exception.printStackTrace();}


		try { 

			// Value label for the "Creator" caption, same row and height as jlabel_1.
			this.DUPositionComponent(this.jCreator, 85, 58, 133, 10, ins);

			this.jCreator.setText("dbo");
			this.jCreator.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jCreator.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			this.jCreator.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jCreator.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.jCreator.setOpaque( false);
			this.jCreator.setFont( defaultFont);
			this.jCreator.setBackground(new java.awt.Color(204, 204, 204));
			this.jCreator.setForeground(java.awt.Color.black);
			this.jCreator.setEnabled(true);
			this.jCreator.setVisible(true);
		} catch (Exception exception) {exception.printStackTrace();}


		try { 

			// Value label for the "Creation Date" caption; it is 15 units tall where the other
			// value labels are 10.
			this.DUPositionComponent(this.jlabelCreationDate, 85, 77, 133, 15, ins);

			this.jlabelCreationDate.setText("Dec 15 1999");
			this.jlabelCreationDate.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
			this.jlabelCreationDate.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			this.jlabelCreationDate.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
			this.jlabelCreationDate.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
			this.jlabelCreationDate.setOpaque( false);
			this.jlabelCreationDate.setFont( defaultFont);
			this.jlabelCreationDate.setBackground(new java.awt.Color(204, 204, 204));
			this.jlabelCreationDate.setForeground(java.awt.Color.black);
			this.jlabelCreationDate.setEnabled(true);
			this.jlabelCreationDate.setVisible(true);
		} catch (Exception exception) {exception.printStackTrace();}


		// Layout all controls
		((zalroto.powerj.ui.ResizePercentLayout)this.getLayout()).setResizePercent(this.jcbDependencies,new java.awt.Rectangle( 0, 0, 0, 0));
		((zalroto.powerj.ui.ResizePercentLayout)this.getLayout()).setResizePercent(this.jscrollp_2,new java.awt.Rectangle( 0, 0, 0, 0));
		((zalroto.powerj.ui.ResizePercentLayout)this.getLayout()).setResizePercent(this.jtextColName,new java.awt.Rectangle( 0, 0, 0, 0));
		((zalroto.powerj.ui.ResizePercentLayout)this.getLayout()).setResizePercent(this.jlabel_2,new java.awt.Rectangle( 0, 0, 0, 0));
		((zalroto.powerj.ui.ResizePercentLayout)this.getLayout()).setResizePercent(this.jsep_1,new java.awt.Rectangle( 0, 0, 0, 0));
		((zalroto.powerj.ui.ResizePercentLayout)this.getLayout()).setResizePercent(this.jlabel1,new java.awt.Rectangle( 0, 0, 0, 0));
		((zalroto.powerj.ui.ResizePercentLayout)this.getLayout()).setResizePercent(this.jlabel_1,new java.awt.Rectangle( 0, 0, 0, 0));
		((zalroto.powerj.ui.ResizePercentLayout)this.getLayout()).setResizePercent(this.lblType,new java.awt.Rectangle( 0, 0, 0, 0));
		((zalroto.powerj.ui.ResizePercentLayout)this.getLayout()).setResizePercent(this.jlabel_3,new java.awt.Rectangle( 0, 0, 0, 0));
		((zalroto.powerj.ui.ResizePercentLayout)this.getLayout()).setResizePercent(this.jsep_2,new java.awt.Rectangle( 0, 0, 0, 0));
		((zalroto.powerj.ui.ResizePercentLayout)this.getLayout()).setResizePercent(this.jType,new java.awt.Rectangle( 0, 0, 0, 0));
		((zalroto.powerj.ui.ResizePercentLayout)this.getLayout()).setResizePercent(this.jlabelCreationDate,new java.awt.Rectangle( 0, 0, 0, 0));
		((zalroto.powerj.ui.ResizePercentLayout)this.getLayout()).setResizePercent(this.jCreator,new java.awt.Rectangle( 0, 0, 0, 0));


		// The value is always true when the method returns normally; a failure shows up as an
		// exception instead of false.
		return lRC;
	} // end of createTheForm()
	// --------------------  End form code  --------------------


	/**
	* Method Name: defaultHandleEvent(java.awt.Event)
	* Wraps an old-style event into an AWTEvent and processes it
	*
	* @return	boolean	indicates whether the event was handled or not
	*
	*/
	private boolean defaultHandleEvent(java.awt.Event e) {
		// Always reports the event as unhandled by returning false, after passing the wrapped
		// event to the superclass's processEvent.
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e));
		// Returning false lets an old-style caller keep handling the event.
		return false;
	}

	/**
	* Method Name: defaultProcessEvent(AWTEvent)
	* this method is called in defaultHandleEvent and processEvent
	*
	*/
	private void defaultProcessEvent(java.awt.AWTEvent e) {
		// pass the event on to the superclass
		super.processEvent(e);
	}

	/**
	 * process the AWTEvent through the default handling
	 *
	 */
	public void processEvent(java.awt.AWTEvent e) {
		// Overrides the superclass hook but only hands the event straight back to the superclass,
		// so event handling is unchanged.
		defaultProcessEvent(e);
	}

	/**
	 * Read by destroy to decide whether tearing down this panel also ends the program.
	 */
	public boolean isMainForm(){
		return __mainForm;
	}

	/**
	 * Set to true only on the panel whose destroy should terminate the JVM.
	 */
	public void setMainForm(boolean flag){
		__mainForm = flag;
	}

	/**
	* Method Name: destroy()
	* To destroy all the objects in this form
	*
	* @return	boolean	the destroy is successful or not
	*
	*/
	public synchronized boolean destroy() {
		// destroy the form
		if (((Object)this) instanceof java.awt.Window) {
			// The Window branch runs only when this object is also a Window; otherwise
			// removeNotify detaches the native peer.
			java.awt.Window w = (java.awt.Window)(Object)this;
			w.dispose();
		}
		else this.removeNotify();
		// For the main form this runs a collection and finalization, then exits with status 0, so
		// the return below is never reached on that path.
		if(isMainForm()){
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		// Non-main forms always report success, whichever branch was taken.
		return true;
	}

	/**
	 * Takes a control name, an event name and parameters, and does nothing with them.
	 */
	private void unhandledEvent(String ctrl, String event, Object parms) {}

} // end RulePropGOPage1
