/*
 * Builds a small Swing page that asks for a package from a combo box, with OK and Cancel buttons.
 * The constructor runs create and then createTheForm, which sets the font, places each control in
 * dialog units through DUPositionComponent and DURectangle, and registers each control with a
 * ResizePercentLayout. Unit conversion, event forwarding and destroy work as on the stub and
 * skeleton page, ending the process only when setMainForm(true) was called.
 */
package sybase.scp.ase.lang.en.dlg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class EJBInstallPackagePage1 
  extends GOJPage
{
	// protected members
	protected boolean 		__mainForm;
	
	// public members
	public JLabel 	jlabel_1	= new JLabel();
	public JButton 	okButton	= new JButton();
	public JButton 	cancelButton	= new JButton();
	/**
	 * No items are added to the combo box here, so it starts empty.
	 */
	public JComboBox jcombo_1	= new JComboBox();
	
	/**
	* Constructor
	* 
	*/
	public EJBInstallPackagePage1()
	{
		super();
		
		// init members
		
		__mainForm	= false;
		
		// do it
		
		try {
			this.create();
		} catch (Exception e) {
			// Exceptions that createTheForm does not catch are only printed, leaving the page
			// partly built.
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}
	
	/**
	* Places a component using dialog units, offset by the insets.
	* 
	*/
	public void DUPositionComponent(Component comp, int left, int top, int width, int height, Insets insets)
	{
		Rectangle	rect = DURectangle(left, top, width, height);
		// Only children are shifted by the insets; the page keeps its own origin.
		if (comp != EJBInstallPackagePage1.this && insets != null) {
			rect.x += insets.left;
			rect.y += insets.top;
		}
		
		comp.setBounds(rect);
	}
	
	/**
	* Converts dialog units to pixels based on the current font.
	* 
	*/
	public Rectangle DURectangle(int left, int top, int width, int height)
	{
		String 	sTestText = 
		    		"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		double	dCharWidth = 0;
		double	dCharHeight = 0;
		FontMetrics		fontMetrics = getFontMetrics(getFont());
		if (fontMetrics != null) {
			// Integer division: a string width of 370 gives an average of 7.
			dCharWidth = fontMetrics.stringWidth(sTestText) / sTestText.length();
		}
		
		if (fontMetrics != null) {
			dCharHeight = fontMetrics.getHeight() / 2.0;
		}
		
		// Each unit is a quarter of the average width or of half the line height; with width 7 and
		// line height 15, the 170 by 83 page becomes round(297.5) = 298 by round(155.6) = 156
		// pixels.
		return new Rectangle((int) Math.round(dCharWidth * left 		/ 4.0),
			(int) Math.round(dCharHeight * top 	/ 4.0),
			(int) Math.round(dCharWidth * width 	/ 4.0),
			(int) Math.round(dCharHeight * height / 4.0));
	}
	
	public boolean create() throws Exception
	{
		boolean			result = true;
		
		// do it
		result = result && createTheForm();
		return result;
	}
	
	private boolean createTheForm() throws Exception
	{
		boolean		  	result = true;
		
		// setup the font used by this control
		Font		fontForm = new Font("Dialog", Font.PLAIN, 12);
		// Set before any positioning, since DURectangle measures the current font.
		setFont(fontForm);
		
		// set up the insets for this control
		Insets		insets = (Insets)getInsets().clone();
		
		setBackground(new Color(204,204,204));
		setForeground(Color.black);
		
		// Layout 'ResizePercentLayout' for controls.
		ResizePercentLayout resizeLayout = new ResizePercentLayout();
		// Unlike a null layout, ResizePercentLayout takes part in laying out the children; each
		// one is also given a resize rectangle at the end of this method.
		setLayout(resizeLayout);
		add(jlabel_1);
		add(okButton);
		add(cancelButton);
		add(jcombo_1);
		
		// Sizes the page itself to 170 by 83 dialog units; the insets are not applied because comp
		// is this page.
		DUPositionComponent(this,0,0,170,83,insets);
		
		// InitControls for custom controls
		
		// Init for control 'jlabel_1'
		try {
		  DUPositionComponent(jlabel_1,16,5,139,14,insets);
		  
		  jlabel_1.setText("Choose Package to Install:");
		  jlabel_1.setVerticalAlignment(JLabel.CENTER);
		  jlabel_1.setHorizontalAlignment(JLabel.CENTER);
		  jlabel_1.setVerticalTextPosition(JLabel.CENTER);
		  jlabel_1.setHorizontalTextPosition(JLabel.RIGHT);
		  jlabel_1.setOpaque(false);
		  jlabel_1.setFont(fontForm);
		  jlabel_1.setBackground(new Color(204,204,204));
		  jlabel_1.setForeground(Color.black);
		  jlabel_1.setEnabled(true);
		  jlabel_1.setVisible(true);
		  
		} catch (Exception e) {
		  e.printStackTrace();
		};
		
		
		// Init for control 'okButton'
		try {
		  // OK and Cancel share the row at top 48, below the combo box at top 24.
		  DUPositionComponent(okButton,21,48,53,14,insets);
		  
		  okButton.setHorizontalAlignment(JButton.CENTER);
		  okButton.setText("OK");
		  okButton.setVerticalAlignment(JButton.CENTER);
		  okButton.setHorizontalAlignment(JButton.CENTER);
		  okButton.setVerticalTextPosition(JButton.CENTER);
		  okButton.setHorizontalTextPosition(JButton.RIGHT);
		  okButton.setMnemonic('O');
		  okButton.setMargin(new Insets(2,14,2,14));
		  okButton.setOpaque(true);
		  okButton.setFont(new Font("Dialog",Font.BOLD,12));
		  okButton.setBackground(new Color(204,204,204));
		  okButton.setForeground(Color.black);
		  okButton.setEnabled(true);
		  okButton.setVisible(true);
		  
		} catch (Exception e) {
		  e.printStackTrace();
		};
		
		
		// Init for control 'cancelButton'
		try {
		  DUPositionComponent(cancelButton,91,48,59,14,insets);
		  
		  cancelButton.setHorizontalAlignment(JButton.CENTER);
		  cancelButton.setText("Cancel");
		  cancelButton.setVerticalAlignment(JButton.CENTER);
		  cancelButton.setHorizontalAlignment(JButton.CENTER);
		  cancelButton.setVerticalTextPosition(JButton.CENTER);
		  cancelButton.setHorizontalTextPosition(JButton.RIGHT);
		  cancelButton.setMnemonic('C');
		  cancelButton.setMargin(new Insets(2,14,2,14));
		  cancelButton.setOpaque(true);
		  cancelButton.setFont(new Font("Dialog",Font.BOLD,12));
		  cancelButton.setBackground(new Color(204,204,204));
		  cancelButton.setForeground(Color.black);
		  cancelButton.setEnabled(true);
		  cancelButton.setVisible(true);
		  
		} catch (Exception e) {
		  e.printStackTrace();
		};
		
		
		// Init for control 'jcombo_1'
		try {
		  DUPositionComponent(jcombo_1,21,24,128,14,insets);
		  
		  jcombo_1.setOpaque(false);
		  // The combo box uses a bold font of its own, but its size still comes from fontForm
		  // through DURectangle.
		  jcombo_1.setFont(new Font("Dialog",Font.BOLD,12));
		  jcombo_1.setBackground(new Color(204,204,204));
		  jcombo_1.setForeground(Color.black);
		  jcombo_1.setEnabled(true);
		  jcombo_1.setVisible(true);
		  
		} catch (Exception e) {
		  e.printStackTrace();
		};
		
		// Resizing member variables
		resizeLayout.setResizePercent(jlabel_1, new Rectangle(0,0,0,0));
		resizeLayout.setResizePercent(okButton, new Rectangle(0,0,0,0));
		resizeLayout.setResizePercent(cancelButton, new Rectangle(0,0,0,0));
		resizeLayout.setResizePercent(jcombo_1, new Rectangle(0,0,0,0));
		
		return result;
	}
	
	private boolean defaultHandleEvent(Event e)
	{
		// Builds a zalroto AWTEvent from the old-style Event, routes it to GOJPage's processEvent,
		// and always returns false.
		defaultProcessEvent(new AWTEvent(e));
		return false;
	}
	
	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		super.processEvent(e);
	}
	
	/**
	* Disposes the form; exits the application if this is the main form.
	* 
	*/
	public synchronized boolean destroy()
	{
		boolean	result = true;
		
		// A Window is disposed; any other component only detaches its native peer. A main form
		// then exits the process with status 0.
		if ((Object)this instanceof Window) {
			((Window)(Object)this).dispose();
		} else {
			removeNotify();
		}
		if (isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return result;
	}
	
	/**
	* Accessors
	* 
	*/
	public boolean isMainForm()
	{
		return __mainForm;
	}
	public void processEvent(java.awt.AWTEvent e)
	{
		// Only forwards, so events are handled as in GOJPage.
		defaultProcessEvent(e);
	}
	public void setMainForm(boolean yesno)
	{
		__mainForm = yesno;
	}
	private void unhandledEvent(String componentName, String event, Object obj)
	{
	}
}
