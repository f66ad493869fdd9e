/*
 * Builds the backup wizard page where the user picks what to back up: two radio buttons in one
 * ButtonGroup choose between the whole database and the transaction log, with two explanatory
 * labels below them and a bold label down the left side. Construction runs create and then
 * createTheForm, which sets the panel font before placing anything because positions are given in
 * dialog units that DURectangle scales by that font's metrics. The whole-database button starts
 * selected. Events go straight to the superclass, and destroy tears the page down, exiting the
 * program only when setMainForm(true) was called.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JRadioButton;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DatabaseBackupWizGOPage2 extends GOJPage 
{
	// Variables declaration 
	protected boolean __mainForm = false;
	/**
	 * Holds both radio buttons so that selecting one deselects the other; createTheForm adds each
	 * button to it while configuring that button.
	 */
	protected javax.swing.ButtonGroup dd = new javax.swing.ButtonGroup();
	public JLabel jlabel1 = new JLabel();
	public JRadioButton jradiob_BackupAll = new JRadioButton();
	public JRadioButton jradiob_BackupTransactionLog = new JRadioButton();
	public JLabel jlabel_1 = new JLabel();
	public JLabel jlabel_2 = new JLabel();
	// End of variables declaration

	public DatabaseBackupWizGOPage2()
	{
		try {
			// Initialize component.
			create();
		} catch (Exception sExc) {
			// Any exception from building the form is reduced to one line on standard error; the
			// page is still constructed, possibly with some children left unplaced.
			System.err.println(sExc.toString() + " " + sExc.getMessage());
		}
	}

    /**
     * Arguments are x, y, width and height in dialog units; children move right and down by the
     * cloned panel insets, while the panel's own bounds are set without that offset.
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
       // Because stringWidth and length are both ints, the average is truncated before widening: a
       // total width of 370 pixels for the 52 letters gives 7, not 7.1.
       double dbl1 = (fontMetrics != null ? fontMetrics.stringWidth(s) / s.length() : 0);
       double dbl2 = (fontMetrics != null ? (double) fontMetrics.getHeight() / 2.0 : 0);
       // Each horizontal unit is a quarter of that average and each vertical unit an eighth of the
       // font height, so the 350 by 128 page becomes round(7*350/4)=613 by round(7.5*128/4)=240
       // pixels for a 7-pixel average and a 15-pixel height.
       return new java.awt.Rectangle((int)Math.round(dbl1*i/4.0), (int)Math.round(dbl2*j/4.0), (int)Math.round(dbl1*k/4.0), (int)Math.round(dbl2*l/4.0));
} 

	
	public boolean create() throws Exception
	{
		boolean bSuccess  = true;

		// createTheForm returns true on every path, so the result is true whenever no exception
		// escapes.
		bSuccess = bSuccess && createTheForm();

		return(bSuccess);
	}

	private boolean createTheForm() throws Exception
	{
		boolean bSuccess = true;
        java.awt.Font font = new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12);
        // Set before any positioning, since DURectangle reads getFont(); moving this below the
        // DUPositionComponent calls would size everything from whatever font the panel had before.
        setFont(font);
        // A copy taken once, so all children are offset by the same insets.
        Insets insets = (Insets) getInsets().clone();
        setBackground(new java.awt.Color(204, 204, 204));
        setForeground(java.awt.Color.black);
        // assign layout to panel
        ResizePercentLayout layout = new ResizePercentLayout();
        setLayout(layout);
        // Setup the GUI 
        add(jlabel1);
        add(jradiob_BackupAll);
        add(jradiob_BackupTransactionLog);
        add(jlabel_1);
        add(jlabel_2);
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
	
        // Every child has its own try block, so a failure while configuring one is printed and the
        // others are still configured.
        try {
         // Position the radio button 
            DUPositionComponent(jradiob_BackupAll, 112, 10, 123, 14, insets);
            // The button joins the group and is then selected, making it the group's initial
            // choice; the transaction-log button is never selected here, so whole-database backup
            // is the default.
            dd.add(jradiob_BackupAll);
            jradiob_BackupAll.setText("Backup the entire database");
            jradiob_BackupAll.setSelected(true);
            jradiob_BackupAll.setVerticalAlignment(JLabel.CENTER);
            jradiob_BackupAll.setHorizontalAlignment(JLabel.LEFT);
            jradiob_BackupAll.setVerticalTextPosition(JLabel.CENTER);
            jradiob_BackupAll.setHorizontalTextPosition(JLabel.RIGHT);
            jradiob_BackupAll.setBorderPainted(false);
            // Gives the option the keyboard mnemonic E; the transaction-log button uses T, so the
            // two do not clash.
            jradiob_BackupAll.setMnemonic('e');
            jradiob_BackupAll.setMargin(new Insets(2, 2, 2, 2));
            jradiob_BackupAll.setOpaque(false);
            jradiob_BackupAll.setFont(font);
            jradiob_BackupAll.setBackground(new java.awt.Color(204, 204, 204));
            jradiob_BackupAll.setForeground(java.awt.Color.black);
            jradiob_BackupAll.setEnabled(true);
            jradiob_BackupAll.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
         // Position the radio button 
            DUPositionComponent(jradiob_BackupTransactionLog, 112, 29, 123, 19, insets);
            // Shares the group with the whole-database button, so choosing this option clears that
            // one.
            dd.add(jradiob_BackupTransactionLog);
            jradiob_BackupTransactionLog.setText("Backup the transaction log. ");
            jradiob_BackupTransactionLog.setVerticalAlignment(JLabel.CENTER);
            jradiob_BackupTransactionLog.setHorizontalAlignment(JLabel.LEFT);
            jradiob_BackupTransactionLog.setVerticalTextPosition(JLabel.CENTER);
            jradiob_BackupTransactionLog.setHorizontalTextPosition(JLabel.RIGHT);
            jradiob_BackupTransactionLog.setBorderPainted(false);
            jradiob_BackupTransactionLog.setMnemonic('t');
            jradiob_BackupTransactionLog.setMargin(new Insets(2, 2, 2, 2));
            jradiob_BackupTransactionLog.setOpaque(false);
            jradiob_BackupTransactionLog.setFont(font);
            jradiob_BackupTransactionLog.setBackground(new java.awt.Color(204, 204, 204));
            jradiob_BackupTransactionLog.setForeground(java.awt.Color.black);
            jradiob_BackupTransactionLog.setEnabled(true);
            jradiob_BackupTransactionLog.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
		
        // The two explanatory labels stack at y 53 and 67, each 10 units tall, leaving a 4-unit
        // gap between them, and both start at x 112 in line with the radio buttons.
        try {
         // Position the label 
            DUPositionComponent(jlabel_1, 112, 53, 208, 10, insets);
            jlabel_1.setText("The transaction log records all changes to the database");
            jlabel_1.setVerticalAlignment(JLabel.CENTER);
            jlabel_1.setHorizontalAlignment(JLabel.LEFT);
            jlabel_1.setVerticalTextPosition(JLabel.CENTER);
            jlabel_1.setHorizontalTextPosition(JLabel.RIGHT);
            jlabel_1.setOpaque(false);
            jlabel_1.setFont(font);
            jlabel_1.setBackground(new java.awt.Color(204, 204, 204));
            jlabel_1.setForeground(java.awt.Color.black);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
		
        try {
         // Position the label 
            DUPositionComponent(jlabel_2, 112, 67, 208, 10, insets);
            jlabel_2.setText("Restriction: The log must exist in its own segment");
            jlabel_2.setVerticalAlignment(JLabel.CENTER);
            jlabel_2.setHorizontalAlignment(JLabel.LEFT);
            jlabel_2.setVerticalTextPosition(JLabel.CENTER);
            jlabel_2.setHorizontalTextPosition(JLabel.RIGHT);
            jlabel_2.setOpaque(false);
            jlabel_2.setFont(font);
            jlabel_2.setBackground(new java.awt.Color(204, 204, 204));
            jlabel_2.setForeground(java.awt.Color.black);
            jlabel_2.setEnabled(true);
            jlabel_2.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

		layout.setResizePercent(jlabel1, new java.awt.Rectangle(0,0,0,0));
		layout.setResizePercent(jradiob_BackupAll, new java.awt.Rectangle(0,0,0,0));
		layout.setResizePercent(jradiob_BackupTransactionLog, new java.awt.Rectangle(0,0,0,0));
		layout.setResizePercent(jlabel_1, new java.awt.Rectangle(0,0,0,0));
		layout.setResizePercent(jlabel_2, new java.awt.Rectangle(0,0,0,0));

		return(bSuccess);
	}

	//
	// Event handling glue code
	//
	private boolean defaultHandleEvent(java.awt.Event e) 
	{

		// Builds a zalroto.powerj.event.AWTEvent from the old-style Event and passes it on to the
		// superclass handling; the return value is always false.
		defaultProcessEvent(new zalroto.powerj.event.AWTEvent(e)); 
		return false;
	} 

	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		super.processEvent(e); 
	} 

	public void processEvent(java.awt.AWTEvent event)
	{
		// Routes through defaultProcessEvent to super.processEvent, so event handling is the
		// inherited behaviour.
		defaultProcessEvent(event);
	} 

	private void unhandledEvent(String event, String callback, Object info)
	{
	} 

	public synchronized boolean destroy()
	{
		// Casting to Object first lets the Window test compile regardless of the superclass; a
		// window is disposed, any other component only has removeNotify called.
		if(((Object) this) instanceof java.awt.Window)
			((java.awt.Window) (Object) this).dispose();
		else
			this.removeNotify();

		// When flagged as main form, the program exits here with status 0, so the return below is
		// reached only for other pages.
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
