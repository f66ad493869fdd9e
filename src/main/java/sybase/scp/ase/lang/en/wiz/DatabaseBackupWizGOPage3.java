/*
 * Builds the backup wizard page that asks which dump devices to use: a prompt label, a scroll pane
 * for the device list with Add and Remove buttons to its right, and a bold label down the left
 * side. The constructor runs create and then createTheForm, which must set the panel font before
 * positioning because DURectangle scales dialog units by the panel's font metrics. Events pass to
 * the superclass, and destroy releases the page, ending the program if it was marked as the main
 * form.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DatabaseBackupWizGOPage3 extends GOJPage 
{
	// Variables declaration 
	protected boolean __mainForm = false;
	public JLabel jlabel1 = new JLabel();
	public JLabel jlabel_4 = new JLabel();
	public JScrollPane jscrollp_SelectedDB = new JScrollPane();
	/**
	 * The Add and Remove buttons sit in a column to the right of the scroll pane; this class sets
	 * only their bounds and appearance.
	 */
	public JButton jcb_addButton = new JButton();
	public JButton jcb_removeButton = new JButton();
	// End of variables declaration

	public DatabaseBackupWizGOPage3()
	{
		try {
			// Initialize component.
			create();
		} catch (Exception sExc) {
			// An exception from create is printed to standard error and swallowed, so the page may
			// be returned with some children not yet configured.
			System.err.println(sExc.toString() + " " + sExc.getMessage());
		}
	}

    /**
     * Converts dialog-unit x, y, width and height to pixels and adds the panel's left and top
     * insets to every component except the panel itself.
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
       // Integer division of the two ints truncates the average letter width to whole pixels;
       // without font metrics both scales are 0 and all bounds become empty.
       double dbl1 = (fontMetrics != null ? fontMetrics.stringWidth(s) / s.length() : 0);
       double dbl2 = (fontMetrics != null ? (double) fontMetrics.getHeight() / 2.0 : 0);
       // x and width use a quarter of the average letter width, y and height an eighth of the line
       // height: with a 6-pixel average, the Add button's x 288 becomes round(6*288/4)=432 and its
       // width 53 becomes round(79.5)=80.
       return new java.awt.Rectangle((int)Math.round(dbl1*i/4.0), (int)Math.round(dbl2*j/4.0), (int)Math.round(dbl1*k/4.0), (int)Math.round(dbl2*l/4.0));
} 

	
	public boolean create() throws Exception
	{
		boolean bSuccess  = true;

		// createTheForm returns true on every path, so this yields true unless an exception
		// propagates.
		bSuccess = bSuccess && createTheForm();

		return(bSuccess);
	}

	private boolean createTheForm() throws Exception
	{
		boolean bSuccess = true;
        java.awt.Font font = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
        // Must precede the positioning calls, because every DURectangle conversion reads the
        // panel's font; children are sized from this plain 12-point font even when they later get
        // a bold one.
        setFont(font);
        // Copied once so every child uses the same inset offset.
        Insets insets = (Insets) getInsets().clone();
        setBackground(new java.awt.Color(204, 204, 204));
        setForeground(java.awt.Color.black);
        // assign layout to panel
        ResizePercentLayout layout = new ResizePercentLayout();
        setLayout(layout);
        // Setup the GUI 
        add(jlabel1);
        add(jlabel_4);
        add(jscrollp_SelectedDB);
        add(jcb_addButton);
        add(jcb_removeButton);
        // position the form at top left corner.
        DUPositionComponent(this, 0, 0,350, 128, insets);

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
		
        // Each child sits in its own try block, so an exception while configuring one is printed
        // and the others are still set up.
        try {
         // Position the label 
            DUPositionComponent(jlabel_4, 107, 5, 171, 12, insets);
            jlabel_4.setText("Which dump devices should be used?");
            jlabel_4.setVerticalAlignment(JLabel.CENTER);
            jlabel_4.setHorizontalAlignment(JLabel.LEADING);
            jlabel_4.setVerticalTextPosition(JLabel.CENTER);
            jlabel_4.setHorizontalTextPosition(JLabel.RIGHT);
            jlabel_4.setOpaque(false);
            jlabel_4.setFont(font);
            jlabel_4.setBackground(new java.awt.Color(204, 204, 204));
            jlabel_4.setForeground(java.awt.Color.black);
            jlabel_4.setEnabled(true);
            jlabel_4.setVisible(true);
       } catch (Exception e) {
            e.printStackTrace();
       }
		
		 // Listfont refers to the same Font object as font, not a copy.
		 java.awt.Font Listfont = font;
        try {
         // Position the scroll pane 
            DUPositionComponent(jscrollp_SelectedDB, 107, 24, 172, 72, insets);
            // The scroll pane spans dialog units 107 to 279 across, leaving a 9-unit gap before
            // the buttons at 288.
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
		
        try {
         // Position the button 
            DUPositionComponent(jcb_addButton, 288, 29, 53, 14, insets);
            // The Add button spans 288 to 341 of the 350-unit page width; Remove sits at y 48, 19
            // units lower, so the two 14-unit-tall buttons are 5 units apart.
            jcb_addButton.setHorizontalAlignment(SwingConstants.CENTER);
            jcb_addButton.setText("Add");
            jcb_addButton.setVerticalAlignment(JLabel.CENTER);
            jcb_addButton.setHorizontalAlignment(SwingConstants.CENTER);
            jcb_addButton.setVerticalTextPosition(JLabel.CENTER);
            jcb_addButton.setHorizontalTextPosition(JLabel.RIGHT);
            jcb_addButton.setMnemonic('A');
            jcb_addButton.setMargin(new Insets(2, 14, 2, 14));
            jcb_addButton.setOpaque(true);
            // The buttons use a bold font of their own, but their bounds were already computed
            // from the panel's plain font.
            jcb_addButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
            jcb_addButton.setBackground(new java.awt.Color(204, 204, 204));
            jcb_addButton.setForeground(java.awt.Color.black);
            jcb_addButton.setEnabled(true);
            jcb_addButton.setVisible(true);
       } catch (Exception e) {
            e.printStackTrace();
       }

        try {
         // Position the button 
            DUPositionComponent(jcb_removeButton, 288, 48, 53, 14, insets);
            jcb_removeButton.setHorizontalAlignment(SwingConstants.CENTER);
            jcb_removeButton.setText("Remove");
            jcb_removeButton.setVerticalAlignment(JLabel.CENTER);
            jcb_removeButton.setHorizontalAlignment(SwingConstants.CENTER);
            jcb_removeButton.setVerticalTextPosition(JLabel.CENTER);
            jcb_removeButton.setHorizontalTextPosition(JLabel.RIGHT);
            jcb_removeButton.setMnemonic('R');
            jcb_removeButton.setMargin(new Insets(2, 14, 2, 14));
            jcb_removeButton.setOpaque(true);
            jcb_removeButton.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
            jcb_removeButton.setBackground(new java.awt.Color(204, 204, 204));
            jcb_removeButton.setForeground(java.awt.Color.black);
            jcb_removeButton.setEnabled(true);
            jcb_removeButton.setVisible(true);
       } catch (Exception e) {
            e.printStackTrace();
       }

		layout.setResizePercent(jlabel1, new java.awt.Rectangle(0,0,0,0));
		layout.setResizePercent(jlabel_4, new java.awt.Rectangle(0,0,0,0));
		layout.setResizePercent(jscrollp_SelectedDB, new java.awt.Rectangle(0,0,0,0));
		layout.setResizePercent(jcb_addButton, new java.awt.Rectangle(0,0,0,0));
		layout.setResizePercent(jcb_removeButton, new java.awt.Rectangle(0,0,0,0));

		return(bSuccess);
	}

	//
	// Event handling glue code
	//
	private boolean defaultHandleEvent(java.awt.Event e) 
	{

		// Builds a zalroto.powerj.event.AWTEvent from the old-style Event, passes it to the
		// superclass processing and always answers false.
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e)); 
		return false;
	} 

	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		super.processEvent(e); 
	} 

	public void processEvent(java.awt.AWTEvent event)
	{
		// Forwards through defaultProcessEvent to super.processEvent, so events are handled
		// exactly as in the superclass.
		defaultProcessEvent(event);
	} 

	private void unhandledEvent(String event, String callback, Object info)
	{
	} 

	public synchronized boolean destroy()
	{
		// The cast through Object allows the Window test to compile whatever GOJPage extends; a
		// window is disposed, other components call removeNotify.
		if(((Object) this) instanceof java.awt.Window)
			((java.awt.Window) (Object) this).dispose();
		else
			this.removeNotify();

		// A main-form page ends the program here with exit status 0, so true is returned only when
		// the flag was left false.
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
