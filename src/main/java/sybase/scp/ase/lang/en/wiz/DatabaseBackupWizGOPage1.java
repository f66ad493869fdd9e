/*
 * Builds one fixed-size page of the database backup wizard: a bold, uncaptioned label down the
 * left side, two read-only word-wrapped text areas with a welcome message and a prompt, and a
 * scroll pane for the selected databases. The constructor calls create, which calls createTheForm;
 * that method sets the panel font before anything else because DUPositionComponent and DURectangle
 * turn dialog-unit coordinates into pixels from the panel's font metrics. Events pass straight to
 * the superclass, and destroy releases the page and, for a page flagged through setMainForm, exits
 * the program.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DatabaseBackupWizGOPage1 extends GOJPage 
{
	// Variables declaration 
	protected boolean __mainForm = false;
	/**
	 * Gets no text in this class; createTheForm gives it only bounds, a bold font and a muted
	 * blue-grey foreground.
	 */
	public JLabel jlabel1 = new JLabel();
	public JTextArea jtexta_1 = new JTextArea();
	public JTextArea jtexta_2 = new JTextArea();
	public JScrollPane jscrollp_SelectedDB = new JScrollPane();
	// End of variables declaration

	public DatabaseBackupWizGOPage1()
	{
		try {
			// Initialize component.
			create();
		} catch (Exception sExc) {
			// Failures from create are only printed to standard error, so construction still
			// returns a page that may be partly built.
			System.err.println(sExc.toString() + " " + sExc.getMessage());
		}
	}

    /**
     * Takes x, y, width and height in dialog units and converts them through DURectangle; child
     * components are then shifted by the panel's left and top insets, while the panel itself keeps
     * the unshifted origin.
     */
    public void DUPositionComponent(java.awt.Component component, int i, int j, int k, int l, Insets insets)
    {
        java.awt.Rectangle rectangle = DURectangle(i, j, k, l);
        if(component != this && insets != null)
        {
            rectangle.x += insets.left;
            rectangle.y += insets.top;
        }
        component.setBounds(rectangle);
    }
    public java.awt.Rectangle DURectangle(int i, int j, int k, int l)
     {
       String s="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
       java.awt.FontMetrics fontMetrics = getFontMetrics(getFont());
       // stringWidth and length are both ints, so the 52-letter average width is truncated to
       // whole pixels before it becomes a double; with no font metrics both scales are 0 and every
       // rectangle collapses to 0,0,0,0.
       double dbl1 = (fontMetrics != null ? fontMetrics.stringWidth(s) / s.length() : 0);
       double dbl2 = (fontMetrics != null ? (double) fontMetrics.getHeight() / 2.0 : 0);
       // A horizontal unit is a quarter of the average letter width and a vertical unit an eighth
       // of the line height: with a 7-pixel average and a 15-pixel height, x 112 maps to
       // round(7*112/4)=196 and y 5 to round(7.5*5/4)=9.
       return new java.awt.Rectangle((int)Math.round(dbl1*i/4.0), (int)Math.round(dbl2*j/4.0), (int)Math.round(dbl1*k/4.0), (int)Math.round(dbl2*l/4.0));
} 

	
	/**
	 * createTheForm returns true on every path, so this returns true unless an exception escapes,
	 * which then reaches the constructor.
	 */
	public boolean create() throws Exception
	{
		boolean bSuccess  = true;

		bSuccess = bSuccess && createTheForm();

		return(bSuccess);
	}

	private boolean createTheForm() throws Exception
	{
		boolean bSuccess = true;
        java.awt.Font font = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
        // Must come before any DUPositionComponent call, because DURectangle measures the panel's
        // font; every child, the bold jlabel1 included, is therefore sized from this plain
        // 12-point font.
        setFont(font);
        // Cloned once up front, so every child is offset by the same inset values.
        Insets insets = (Insets) getInsets().clone();
        setBackground(new java.awt.Color(204, 204, 204));
        setForeground(java.awt.Color.black);
        // assign layout to panel
        ResizePercentLayout layout = new ResizePercentLayout();
        setLayout(layout);
        // Setup the GUI 
        add(jlabel1);
        add(jtexta_1);
        add(jtexta_2);
        add(jscrollp_SelectedDB);
        // position the form at top left corner.
        DUPositionComponent(this, 0, 0,350, 128, insets);
        //
        //Construct the contents of the panel
        //
        try {
         // Position the label 
            DUPositionComponent(jlabel1, 5, 5, 96, 110, insets);
            jlabel1.setVerticalAlignment(JLabel.CENTER);
            jlabel1.setHorizontalAlignment(JLabel.LEADING);
            jlabel1.setVerticalTextPosition(JLabel.CENTER);
            jlabel1.setHorizontalTextPosition(JLabel.RIGHT);
            jlabel1.setOpaque(false);
            jlabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
            jlabel1.setBackground(new java.awt.Color(204, 204, 204));
            jlabel1.setForeground(new java.awt.Color(102, 102, 153));
            jlabel1.setEnabled(true);
            jlabel1.setVisible(true);
       } catch (Exception e) {
            e.printStackTrace();
       }
		
        // Each child is configured in its own try block, so an exception in one is printed and the
        // remaining children are still set up.
        try {
         // Position the text area 
            DUPositionComponent(jtexta_1, 112, 5, 219, 19, insets);
            jtexta_1.setLineWrap(true);
            jtexta_1.setWrapStyleWord(true);
            jtexta_1.setText("Welcome to the Database backup wizard. This wizard allows you to backup a set of databases or transaction logs");
            // Not editable, not opaque and wrapping at word boundaries, the text area acts as a
            // multi-line label; being non-opaque, it does not paint its white background.
            jtexta_1.setEditable(false);
            jtexta_1.setOpaque(false);
            jtexta_1.setFont(font);
            jtexta_1.setBackground(java.awt.Color.white);
            jtexta_1.setForeground(java.awt.Color.black);
            jtexta_1.setEnabled(true);
            jtexta_1.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
		
        try {
         // Position the text area 
            DUPositionComponent(jtexta_2, 112, 29, 176, 10, insets);
            jtexta_2.setLineWrap(true);
            jtexta_2.setWrapStyleWord(true);
            jtexta_2.setText("The following databases have been chosen");
            jtexta_2.setEditable(false);
            jtexta_2.setOpaque(false);
            jtexta_2.setFont(font);
            jtexta_2.setBackground(java.awt.Color.white);
            jtexta_2.setForeground(java.awt.Color.black);
            jtexta_2.setEnabled(true);
            jtexta_2.setVisible(true);
       } catch (Exception e) {
            e.printStackTrace();
       }
		
		 // Listfont is the same Font object as the panel font, not a copy.
		 java.awt.Font Listfont = font;
        try {
         // Position the scroll pane 
            DUPositionComponent(jscrollp_SelectedDB, 112, 43, 208, 58, insets);
            jscrollp_SelectedDB.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            jscrollp_SelectedDB.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            jscrollp_SelectedDB.setOpaque(false);
            jscrollp_SelectedDB.setFont(Listfont);
            jscrollp_SelectedDB.setBackground(new java.awt.Color(204, 204, 204));
            jscrollp_SelectedDB.setForeground(java.awt.Color.black);
            jscrollp_SelectedDB.setEnabled(true);
            jscrollp_SelectedDB.setVisible(true);
            jscrollp_SelectedDB.getInsets();
        } catch (Exception e) {
            e.printStackTrace();
        }

		layout.setResizePercent(jlabel1, new java.awt.Rectangle(0,0,0,0));
		layout.setResizePercent(jtexta_1, new java.awt.Rectangle(0,0,0,0));
		layout.setResizePercent(jtexta_2, new java.awt.Rectangle(0,0,0,0));
		layout.setResizePercent(jscrollp_SelectedDB, new java.awt.Rectangle(0,0,0,0));

		return(bSuccess);
	}

	//
	// Event handling glue code
	//
	private boolean defaultHandleEvent(java.awt.Event e) 
	{

		// Builds a zalroto.powerj.event.AWTEvent from the old-style Event, hands it to the
		// superclass processing and reports it as unhandled by returning false.
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e)); 
		return false;
	} 

	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		super.processEvent(e); 
	} 

	public void processEvent(java.awt.AWTEvent event)
	{
		// Overrides Component.processEvent only to route through defaultProcessEvent, which calls
		// the inherited version, so the behaviour is the superclass's.
		defaultProcessEvent(event);
	} 

	private void unhandledEvent(String event, String callback, Object info)
	{
	} 

	public synchronized boolean destroy()
	{
		// The cast through Object lets the instanceof test compile whatever GOJPage extends; a
		// window is disposed, anything else releases its native peer through removeNotify.
		if(((Object) this) instanceof java.awt.Window)
			((java.awt.Window) (Object) this).dispose();
		else
			this.removeNotify();

		// For the main form, tearing the page down ends the program: System.exit(0) does not
		// return, so true is returned only for pages that are not the main form.
		if(isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		} 
		return(true);
	} 

	public boolean isMainForm()
	{
		return(__mainForm);
	} 

	public void setMainForm(boolean main)
	{
		__mainForm = main;
	} 

}
