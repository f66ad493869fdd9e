/*
 * Builds a fixed-position Swing page for choosing whether to generate stubs and skeletons, with a
 * Java version choice, two code-base text fields with Browse buttons, and OK and Cancel buttons.
 * The constructor calls create, which runs createTheForm; that method sets the font first, then
 * places every control through DUPositionComponent, which turns dialog units into pixels through
 * DURectangle using the page's current font. Because sizes come from the font, a control placed
 * before setFont would be measured with the earlier font. destroy disposes or detaches the page,
 * and ends the process only when setMainForm(true) was called.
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

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class EJBCompGenStubSket 
  extends GOJPage
{
	// protected members
	protected boolean 		__mainForm;
	
	// controls
	protected ButtonGroup groupChoice	= new ButtonGroup();
	/**
	 * The controls are public, so code outside the page can read their states and texts; their
	 * positions, texts and looks are all set in createTheForm.
	 */
	public JCheckBox 	genStubs	= new JCheckBox();
	public JCheckBox 	jcheckb_genJavaStubs	= new JCheckBox();
	/**
	 * The two radio buttons are joined in groupChoice in createTheForm, so selecting one clears
	 * the other; no call here selects either, so both start unselected.
	 */
	public JRadioButton 	jradiob_javatwo	= new JRadioButton();
	public JRadioButton 	jradiob_javaone	= new JRadioButton();
	public JLabel 	jlabel_1	= new JLabel();
	public JTextField 	jtextf_javastubs	= new JTextField();
	public JButton 	browseButton_javastubs	= new JButton();
	public JCheckBox 	jcheckb_genSkeleton	= new JCheckBox();
	public JLabel 	jlabel_3	= new JLabel();
	public JTextField 	jtextf_javaskeleton	= new JTextField();
	public JButton 	browseButton_javaskeleton	= new JButton();
	public JButton 	okButton	= new JButton();
	public JButton 	cancelButton	= new JButton();
	/**
	 * jlabel_6 and jlabel_7 become the bold section headings "Stubs:" and "Skeletons:", each
	 * placed above its group of controls.
	 */
	public JLabel 	jlabel_6	= new JLabel();
	public JLabel 	jlabel_7	= new JLabel();
	
	/**
	* Constructor
	* 
	*/
	public EJBCompGenStubSket()
	{
		super();
		
		// init members
		
		__mainForm	= false;
		
		// do it
		
		try {
			// Any exception that createTheForm does not catch itself is only printed here, so the
			// page can be left with its controls added but not yet placed or labelled.
			this.create();
		} catch (Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}
	
	/**
	* Places a component using dialog units, offset by the insets.
	* 
	*/
	public void DUPositionComponent(Component comp, int left, int top, int width, int height, Insets insets)
	{
		// The dialog-unit box is turned into pixels first; the insets then shift only the origin
		// and never change the size.
		Rectangle	rect = DURectangle(left, top, width, height);
		// The page itself is sized without the inset shift, while each child is moved right and
		// down by the left and top insets so it sits inside the border.
		if (comp != EJBCompGenStubSket.this && insets != null) {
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
		// The 52 letters give an average character width, so dialog units follow the font rather
		// than fixed pixel counts.
		String 	sTestText = 
		    		"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		double	dCharWidth = 0;
		double	dCharHeight = 0;
		FontMetrics		fontMetrics = getFontMetrics(getFont());
		if (fontMetrics != null) {
			// Both operands are int, so the average is truncated before it is stored: a string
			// width of 370 gives 370 / 52 = 7, not 7.12.
			dCharWidth = fontMetrics.stringWidth(sTestText) / sTestText.length();
		}
		
		// If no metrics are available, both factors stay 0 and every rectangle comes out as
		// 0,0,0,0.
		if (fontMetrics != null) {
			dCharHeight = fontMetrics.getHeight() / 2.0;
		}
		
		// A horizontal dialog unit is a quarter of the average width and a vertical one a quarter
		// of half the line height; with width 7 and line height 15, the 80 by 14 box of genStubs
		// becomes round(7*80/4) = 140 by round(7.5*14/4) = 26 pixels.
		return new Rectangle((int) Math.round(dCharWidth * left 		/ 4.0),
			(int) Math.round(dCharHeight * top 	/ 4.0),
			(int) Math.round(dCharWidth * width 	/ 4.0),
			(int) Math.round(dCharHeight * height / 4.0));
	}
	
	/**
	 * The result is whatever createTheForm returns; exceptions it does not catch pass on to the
	 * caller, which in the constructor only prints them.
	 */
	public boolean create() throws Exception
	{
		boolean			result = true;
		
		// do it
		result = result && createTheForm();
		return result;
	}
	
	/**
	 * Returns true whenever it returns at all; a failure inside one control's block is printed and
	 * the next block still runs.
	 */
	private boolean createTheForm() throws Exception
	{
		boolean		  	result = true;
		
		// setup the font used by this control
		Font		fontForm = new Font("Dialog", Font.PLAIN, 12);
		// The font must be set before any DUPositionComponent call, since DURectangle measures the
		// font returned by getFont.
		setFont(fontForm);
		
		// set up the insets for this control
		Insets		insets = (Insets)getInsets().clone();
		
		setBackground(Color.lightGray);
		setForeground(Color.black);
		
		// No layout manager; controls are positioned explicitly.
		setLayout(null);
		// With a null layout the bounds set below are final; the add order only fixes the order of
		// the children in the container.
		add(genStubs);
		add(jcheckb_genJavaStubs);
		add(jradiob_javatwo);
		add(jradiob_javaone);
		add(jlabel_1);
		add(jtextf_javastubs);
		add(browseButton_javastubs);
		add(jcheckb_genSkeleton);
		add(jlabel_3);
		add(jtextf_javaskeleton);
		add(browseButton_javaskeleton);
		add(okButton);
		add(cancelButton);
		add(jlabel_6);
		add(jlabel_7);
		
		// Sizes the page to 301 by 195 dialog units; the insets are passed but not applied,
		// because comp is this page.
		DUPositionComponent(this,0,0,301,195,insets);
		
		// InitControls for custom controls
		
		// Init for control 'genStubs'
		try {
		  // Each control has its own try block, so one failing setter does not keep the rest of
		  // the form from being built.
		  DUPositionComponent(genStubs,21,5,80,14,insets);
		  
		  genStubs.setText("Generate Stubs");
		  genStubs.setVerticalAlignment(JCheckBox.CENTER);
		  genStubs.setHorizontalAlignment(JCheckBox.LEFT);
		  genStubs.setVerticalTextPosition(JCheckBox.CENTER);
		  genStubs.setHorizontalTextPosition(JCheckBox.RIGHT);
		  // A borderless, non-opaque check box lets the page's gray background show through behind
		  // it.
		  genStubs.setBorderPainted(false);
		  genStubs.setMargin(new Insets(2,2,2,2));
		  genStubs.setOpaque(false);
		  genStubs.setFont(fontForm);
		  genStubs.setBackground(new Color(204,204,204));
		  genStubs.setForeground(Color.black);
		  genStubs.setEnabled(true);
		  genStubs.setVisible(true);
		  
		} catch (Exception e) {
		  e.printStackTrace();
		};
		
		
		// Init for control 'jcheckb_genJavaStubs'
		try {
		  DUPositionComponent(jcheckb_genJavaStubs,21,38,91,14,insets);
		  
		  jcheckb_genJavaStubs.setText("Generate Java Stubs");
		  jcheckb_genJavaStubs.setVerticalAlignment(JCheckBox.CENTER);
		  jcheckb_genJavaStubs.setHorizontalAlignment(JCheckBox.LEFT);
		  jcheckb_genJavaStubs.setVerticalTextPosition(JCheckBox.CENTER);
		  jcheckb_genJavaStubs.setHorizontalTextPosition(JCheckBox.RIGHT);
		  jcheckb_genJavaStubs.setBorderPainted(false);
		  jcheckb_genJavaStubs.setMargin(new Insets(2,2,2,2));
		  jcheckb_genJavaStubs.setOpaque(false);
		  jcheckb_genJavaStubs.setFont(fontForm);
		  jcheckb_genJavaStubs.setBackground(new Color(204,204,204));
		  jcheckb_genJavaStubs.setForeground(Color.black);
		  jcheckb_genJavaStubs.setEnabled(true);
		  jcheckb_genJavaStubs.setVisible(true);
		  
		} catch (Exception e) {
		  e.printStackTrace();
		};
		
		
		// Init for control 'jradiob_javatwo'
		try {
		  DUPositionComponent(jradiob_javatwo,21,58,64,14,insets);
		  // Adding the button to groupChoice makes it exclusive with jradiob_javaone.
		  groupChoice.add(jradiob_javatwo);
		  
		  jradiob_javatwo.setText("Java 2.0");
		  jradiob_javatwo.setVerticalAlignment(JRadioButton.CENTER);
		  jradiob_javatwo.setHorizontalAlignment(JRadioButton.LEFT);
		  jradiob_javatwo.setVerticalTextPosition(JRadioButton.CENTER);
		  jradiob_javatwo.setHorizontalTextPosition(JRadioButton.RIGHT);
		  jradiob_javatwo.setBorderPainted(false);
		  jradiob_javatwo.setMargin(new Insets(2,2,2,2));
		  jradiob_javatwo.setOpaque(false);
		  jradiob_javatwo.setFont(fontForm);
		  jradiob_javatwo.setBackground(new Color(204,204,204));
		  jradiob_javatwo.setForeground(Color.black);
		  jradiob_javatwo.setEnabled(true);
		  jradiob_javatwo.setVisible(true);
		  
		} catch (Exception e) {
		  e.printStackTrace();
		};
		
		
		// Init for control 'jradiob_javaone'
		try {
		  // Same row as the Java 2.0 button (top 58), further right at left 139.
		  DUPositionComponent(jradiob_javaone,139,58,64,14,insets);
		  groupChoice.add(jradiob_javaone);
		  
		  jradiob_javaone.setText("Java 1.1");
		  jradiob_javaone.setVerticalAlignment(JRadioButton.CENTER);
		  jradiob_javaone.setHorizontalAlignment(JRadioButton.LEFT);
		  jradiob_javaone.setVerticalTextPosition(JRadioButton.CENTER);
		  jradiob_javaone.setHorizontalTextPosition(JRadioButton.RIGHT);
		  jradiob_javaone.setBorderPainted(false);
		  jradiob_javaone.setMargin(new Insets(2,2,2,2));
		  jradiob_javaone.setOpaque(false);
		  jradiob_javaone.setFont(fontForm);
		  jradiob_javaone.setBackground(new Color(204,204,204));
		  jradiob_javaone.setForeground(Color.black);
		  jradiob_javaone.setEnabled(true);
		  jradiob_javaone.setVisible(true);
		  
		} catch (Exception e) {
		  e.printStackTrace();
		};
		
		
		// Init for control 'jlabel_1'
		try {
		  // Label, text field and Browse button share top 77 and height 10, forming one row across
		  // the page.
		  DUPositionComponent(jlabel_1,21,77,48,10,insets);
		  
		  jlabel_1.setText("Code Base");
		  jlabel_1.setVerticalAlignment(JLabel.CENTER);
		  jlabel_1.setHorizontalAlignment(JLabel.LEFT);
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
		
		
		// Init for control 'jtextf_javastubs'
		try {
		  // No text is set, so the field starts empty.
		  DUPositionComponent(jtextf_javastubs,85,77,128,10,insets);
		  
		  jtextf_javastubs.setHorizontalAlignment(JTextField.LEFT);
		  jtextf_javastubs.setOpaque(true);
		  jtextf_javastubs.setFont(fontForm);
		  jtextf_javastubs.setBackground(Color.white);
		  jtextf_javastubs.setForeground(Color.black);
		  jtextf_javastubs.setEnabled(true);
		  jtextf_javastubs.setVisible(true);
		  
		} catch (Exception e) {
		  e.printStackTrace();
		};
		
		
		// Init for control 'browseButton_javastubs'
		try {
		  DUPositionComponent(browseButton_javastubs,224,77,59,10,insets);
		  
		  browseButton_javastubs.setHorizontalAlignment(JButton.CENTER);
		  browseButton_javastubs.setText("Browse");
		  browseButton_javastubs.setVerticalAlignment(JButton.CENTER);
		  browseButton_javastubs.setHorizontalAlignment(JButton.CENTER);
		  browseButton_javastubs.setVerticalTextPosition(JButton.CENTER);
		  browseButton_javastubs.setHorizontalTextPosition(JButton.RIGHT);
		  browseButton_javastubs.setMnemonic('B');
		  browseButton_javastubs.setMargin(new Insets(2,14,2,14));
		  browseButton_javastubs.setOpaque(true);
		  // Buttons get their own bold font instead of fontForm, but their pixel size still comes
		  // from the page font through DURectangle, not from this one.
		  browseButton_javastubs.setFont(new Font("Dialog",Font.BOLD,12));
		  browseButton_javastubs.setBackground(new Color(204,204,204));
		  browseButton_javastubs.setForeground(Color.black);
		  browseButton_javastubs.setEnabled(true);
		  browseButton_javastubs.setVisible(true);
		  
		} catch (Exception e) {
		  e.printStackTrace();
		};
		
		
		// Init for control 'jcheckb_genSkeleton'
		try {
		  DUPositionComponent(jcheckb_genSkeleton,21,115,117,10,insets);
		  
		  jcheckb_genSkeleton.setText("Generate Skeleton");
		  jcheckb_genSkeleton.setVerticalAlignment(JCheckBox.CENTER);
		  jcheckb_genSkeleton.setHorizontalAlignment(JCheckBox.LEFT);
		  jcheckb_genSkeleton.setVerticalTextPosition(JCheckBox.CENTER);
		  jcheckb_genSkeleton.setHorizontalTextPosition(JCheckBox.RIGHT);
		  jcheckb_genSkeleton.setBorderPainted(false);
		  jcheckb_genSkeleton.setMargin(new Insets(2,2,2,2));
		  jcheckb_genSkeleton.setOpaque(false);
		  jcheckb_genSkeleton.setFont(fontForm);
		  jcheckb_genSkeleton.setBackground(new Color(204,204,204));
		  jcheckb_genSkeleton.setForeground(Color.black);
		  jcheckb_genSkeleton.setEnabled(true);
		  jcheckb_genSkeleton.setVisible(true);
		  
		} catch (Exception e) {
		  e.printStackTrace();
		};
		
		
		// Init for control 'jlabel_3'
		try {
		  DUPositionComponent(jlabel_3,21,135,69,11,insets);
		  
		  jlabel_3.setText("Java Code Base");
		  jlabel_3.setVerticalAlignment(JLabel.CENTER);
		  jlabel_3.setHorizontalAlignment(JLabel.LEFT);
		  jlabel_3.setVerticalTextPosition(JLabel.CENTER);
		  jlabel_3.setHorizontalTextPosition(JLabel.RIGHT);
		  jlabel_3.setOpaque(false);
		  jlabel_3.setFont(fontForm);
		  jlabel_3.setBackground(new Color(204,204,204));
		  jlabel_3.setForeground(Color.black);
		  jlabel_3.setEnabled(true);
		  jlabel_3.setVisible(true);
		  
		} catch (Exception e) {
		  e.printStackTrace();
		};
		
		
		// Init for control 'jtextf_javaskeleton'
		try {
		  DUPositionComponent(jtextf_javaskeleton,85,135,128,10,insets);
		  
		  jtextf_javaskeleton.setHorizontalAlignment(JTextField.LEFT);
		  jtextf_javaskeleton.setOpaque(true);
		  jtextf_javaskeleton.setFont(fontForm);
		  jtextf_javaskeleton.setBackground(Color.white);
		  jtextf_javaskeleton.setForeground(Color.black);
		  jtextf_javaskeleton.setEnabled(true);
		  jtextf_javaskeleton.setVisible(true);
		  
		} catch (Exception e) {
		  e.printStackTrace();
		};
		
		
		// Init for control 'browseButton_javaskeleton'
		try {
		  DUPositionComponent(browseButton_javaskeleton,224,135,59,10,insets);
		  
		  browseButton_javaskeleton.setHorizontalAlignment(JButton.CENTER);
		  browseButton_javaskeleton.setText("Browse");
		  browseButton_javaskeleton.setVerticalAlignment(JButton.CENTER);
		  browseButton_javaskeleton.setHorizontalAlignment(JButton.CENTER);
		  browseButton_javaskeleton.setVerticalTextPosition(JButton.CENTER);
		  browseButton_javaskeleton.setHorizontalTextPosition(JButton.RIGHT);
		  browseButton_javaskeleton.setMnemonic('B');
		  browseButton_javaskeleton.setMargin(new Insets(2,14,2,14));
		  browseButton_javaskeleton.setOpaque(true);
		  browseButton_javaskeleton.setFont(new Font("Dialog",Font.BOLD,12));
		  browseButton_javaskeleton.setBackground(new Color(204,204,204));
		  browseButton_javaskeleton.setForeground(Color.black);
		  browseButton_javaskeleton.setEnabled(true);
		  browseButton_javaskeleton.setVisible(true);
		  
		} catch (Exception e) {
		  e.printStackTrace();
		};
		
		
		// Init for control 'okButton'
		try {
		  // OK and Cancel share the row at top 158, below the skeleton row at 135.
		  DUPositionComponent(okButton,64,158,69,14,insets);
		  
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
		  DUPositionComponent(cancelButton,149,158,75,14,insets);
		  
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
		
		
		// Init for control 'jlabel_6'
		try {
		  // Heading at top 24, between genStubs at 5 and jcheckb_genJavaStubs at 38.
		  DUPositionComponent(jlabel_6,21,24,75,10,insets);
		  
		  jlabel_6.setText("Stubs:");
		  jlabel_6.setVerticalAlignment(JLabel.CENTER);
		  jlabel_6.setHorizontalAlignment(JLabel.LEFT);
		  jlabel_6.setVerticalTextPosition(JLabel.CENTER);
		  jlabel_6.setHorizontalTextPosition(JLabel.RIGHT);
		  jlabel_6.setOpaque(false);
		  jlabel_6.setFont(new Font("Dialog",Font.BOLD,12));
		  jlabel_6.setBackground(new Color(204,204,204));
		  jlabel_6.setForeground(Color.black);
		  jlabel_6.setEnabled(true);
		  jlabel_6.setVisible(true);
		  
		} catch (Exception e) {
		  e.printStackTrace();
		};
		
		
		// Init for control 'jlabel_7'
		try {
		  // Heading at top 101 opens the skeleton group, which runs down to the row at 135.
		  DUPositionComponent(jlabel_7,21,101,75,10,insets);
		  
		  jlabel_7.setText("Skeletons:");
		  jlabel_7.setVerticalAlignment(JLabel.CENTER);
		  jlabel_7.setHorizontalAlignment(JLabel.LEFT);
		  jlabel_7.setVerticalTextPosition(JLabel.CENTER);
		  jlabel_7.setHorizontalTextPosition(JLabel.RIGHT);
		  jlabel_7.setOpaque(false);
		  jlabel_7.setFont(new Font("Dialog",Font.BOLD,12));
		  jlabel_7.setBackground(new Color(204,204,204));
		  jlabel_7.setForeground(Color.black);
		  jlabel_7.setEnabled(true);
		  jlabel_7.setVisible(true);
		  
		} catch (Exception e) {
		  e.printStackTrace();
		};
		
		return result;
	}
	
	/**
	 * Builds a zalroto AWTEvent from the old-style Event, sends it through defaultProcessEvent to
	 * GOJPage, and always returns false.
	 */
	private boolean defaultHandleEvent(Event e)
	{
		defaultProcessEvent(new AWTEvent(e));
		return false;
	}
	
	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		// Calls GOJPage's processEvent directly, so the processEvent override below forwards here
		// without calling itself again.
		super.processEvent(e);
	}
	
	/**
	* Disposes the form; exits the application if this is the main form.
	* 
	*/
	public synchronized boolean destroy()
	{
		boolean	result = true;
		
		// The cast through Object lets the instanceof check compile whatever GOJPage's static type
		// is; a Window is disposed, while any other component only releases its native peer
		// through removeNotify.
		if ((Object)this instanceof Window) {
			((Window)(Object)this).dispose();
		} else {
			removeNotify();
		}
		// Only a main form ends the process: it collects garbage, runs pending finalizers and
		// exits with status 0, so destroy never returns in that case.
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
		// Read by destroy to decide whether to exit the process.
		return __mainForm;
	}
	public void processEvent(java.awt.AWTEvent e)
	{
		// Overrides processEvent but only forwards, so events are handled as in GOJPage.
		defaultProcessEvent(e);
	}
	public void setMainForm(boolean yesno)
	{
		// Passing true makes a later destroy call exit the process.
		__mainForm = yesno;
	}
	private void unhandledEvent(String componentName, String event, Object obj)
	{
	}
}
