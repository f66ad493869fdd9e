/*
 * Builds a fixed form for editing a user-defined datatype: a system-datatype combo, precision and
 * scale fields, three mutually exclusive null-setting radio buttons, and default and rule combos,
 * each with an "In future only" check box. The constructor calls create, which calls createTheForm
 * to add every component, place it by converting dialog units to pixels through DURectangle, and
 * register it with a ResizePercentLayout. Events reach processEvent and go straight to the
 * superclass. destroy disposes or removes the form and shuts down the JVM when setMainForm(true)
 * was called first.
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

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class UserDefDataTypePropGOPage2 extends GOJPage {
	
	/**
	 * Read only through isMainForm and written only by setMainForm; the constructor starts it
	 * false, so destroy does not exit the JVM unless a caller opts in.
	 */
	protected boolean __mainForm;
	/**
	 * Makes the three null-setting radio buttons mutually exclusive. It must be assigned before
	 * create runs, because createTheForm adds buttons to it; if it were null, each add would
	 * throw, be caught by that button's try block, and skip the rest of that button's setup.
	 */
	protected ButtonGroup nullsettinggp;
	/**
	*Constructs an empty form
	*/
	public UserDefDataTypePropGOPage2(){

		super();
		__mainForm = false;
		nullsettinggp = new ButtonGroup();
		// Exceptions from building the form are printed to standard error and not rethrown, so a
		// failure leaves a partly built form and the caller cannot tell.
		try{
            create();
        }
        catch(Exception exception){
            System.err.println(exception.toString() + " " + exception.getMessage());
        }
    }

	/////////////////////////
	// Global Functions
	/////////////////////////
	public void DUPositionComponent(Component component, int i, int j, int k, int l, Insets insets){
        // The four ints are position (i, j) and size (k, l) in dialog units. Insets shift only
        // children's origins, never the form itself. For example, with insets left 4 and top 2, a
        // pixel rectangle at (19, 10) becomes (23, 12).
        java.awt.Rectangle rectangle =  DURectangle(i, j, k, l);
        if(component != this && insets != null)
		{
            rectangle.x += insets.left;
            rectangle.y += insets.top;
        }
        component.setBounds(rectangle);
    }
    // Converts dialog units to pixels using the average character size of the current font
    public java.awt.Rectangle DURectangle(int i, int j, int k, int cht){
	double charWidth;
        double charHeight;

        // The 52 letters give a mixed-case sample, so the width reflects an average glyph rather
        // than one character.
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fontmetrics = getFontMetrics(getFont());
        // The division is between ints, so the average width is truncated before it becomes a
        // double; a sample 364 pixels wide gives exactly 7. With no font metrics, both sizes are 0
        // and every rectangle collapses to zero size at the origin.
        charWidth = fontmetrics != null ? fontmetrics.stringWidth(alphabet)/alphabet.length() :0;
        // Half the line height, later divided by 4, makes one vertical unit an eighth of the font
        // height; one horizontal unit is a quarter of the average character width.
        charHeight = fontmetrics != null ? fontmetrics.getHeight()/2.0d : 0.0D;

        // Example with charWidth 7 and a 16-pixel height (charHeight 8): the System datatype label
        // at (11, 5, 69, 14) becomes x = round(19.25) = 19, y = 10, w = round(120.75) = 121, h =
        // 28.
        int x = (int)Math.round((charWidth * i)/4D);
        int y = (int)Math.round((charHeight * j)/4D);
        int w = (int)Math.round((charWidth * k)/4D);
        int h = (int)Math.round((charHeight * cht)/4D);

		        return new java.awt.Rectangle( x, y, w, h);
    }
    
    /**
     * Combines step results with a logical AND, so any step returning false makes the whole result
     * false. Exceptions not caught inside createTheForm propagate to the constructor.
     */
    public boolean create()
        throws Exception
    {
        boolean flag = true;
        flag &= createTheForm();

        return flag;
	}

    /////////////////////////
	// Components Declaration
	/////////////////////////
	public JLabel jlabel_4 = new JLabel();
	public JComboBox jcomboSystemDatatype = new JComboBox();
	public JLabel jlabelprecision = new JLabel();
	public JTextField jtextprecision = new JTextField();
	public JLabel jlabel_2 = new JLabel();
	public JComboBox jcomboDefault = new JComboBox();
	public JLabel jlabel_3 = new JLabel();
	public JComboBox jcomboRule = new JComboBox();
	public JRadioButton jradiobAllowNulls = new JRadioButton();
	public JRadioButton jradiobnoNulls = new JRadioButton();
	public JRadioButton jradiobIdentity = new JRadioButton();
	public JCheckBox jcheckbdefaultinfuture = new JCheckBox();
	public JCheckBox jcheckbruleinfuture = new JCheckBox();
	public JPanel jpanel_1 = new JPanel();
	public JLabel jlabelscale = new JLabel();
	public JTextField jtextfscale = new JTextField();

    /////////////////////////
	// Components Creation method	
	////////////////////////
	private boolean createTheForm () throws Exception {
		// The font is set before any positioning because DURectangle measures getFont(). Setting
		// it later would size every component from a different font's metrics.
		Font dialog_plain_12 = new Font("Dialog",java.awt.Font.PLAIN,12);
		setFont(dialog_plain_12);

		boolean flag = true;
		// The insets are read once and reused for every child. DUPositionComponent only reads
		// them, adding left and top to each child's origin.
		Insets insets = (Insets)getInsets().clone();

		setBackground(new Color(204,204,204));
		setForeground(Color.black);

		/////////////////////////////
		// Layout manager of 'this'
		/////////////////////////////
		zalroto.powerj.ui.ResizePercentLayout layout_this = new zalroto.powerj.ui.ResizePercentLayout();
		// Children are registered with this layout at the end of the method through
		// setResizePercent, after all of them have been added.
		setLayout (layout_this);		
		//				
		// Add the components to the frame ...
		//		
		add(jlabel_4);
		add(jcomboSystemDatatype);
		add(jlabelprecision);
		add(jtextprecision);
		add(jlabel_2);
		add(jcomboDefault);
		add(jlabel_3);
		add(jcomboRule);
		add(jradiobAllowNulls);
		add(jradiobnoNulls);
		add(jradiobIdentity);
		add(jcheckbdefaultinfuture);
		add(jcheckbruleinfuture);

		/////////////////////////////
		// Layout manager for jpanel_1
		/////////////////////////////
		zalroto.powerj.ui.ResizePercentLayout layout_jpanel_1 = new zalroto.powerj.ui.ResizePercentLayout();
		// No child is ever added to jpanel_1. The radio buttons are children of the form and only
		// lie within the panel's bounds, so the panel just draws the titled frame around them.
		jpanel_1.setLayout (layout_jpanel_1);		
		// Added after the radio buttons so its titled frame stays beneath them and does not cover
		// their clicks or painting.
		add(jpanel_1);
		add(jlabelscale);
		add(jtextfscale);
		//
		// Position the components
		//
		DUPositionComponent (this,0,0,236,183,insets);

		// Each component is configured in its own try block, so an exception in one leaves the
		// others fully set up.
		try {
			//
			// Create the jlabel_4 Label
			//
			DUPositionComponent (jlabel_4,11,5,69,14,insets);
			jlabel_4.setText("System datatype");
			// Together with setLabelFor, this mnemonic moves keyboard focus to the system-datatype
			// combo.
			jlabel_4.setDisplayedMnemonic('S');
			jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_4.setLabelFor(jcomboSystemDatatype);			
			jlabel_4.setOpaque(false);
			jlabel_4.setFont(dialog_plain_12);
			jlabel_4.setBackground(new Color(204,204,204));
			jlabel_4.setForeground(Color.black);
			jlabel_4.setEnabled(true);
			jlabel_4.setVisible(true);

		} catch(Exception e){
			e.printStackTrace();
		}
		try {
			//
			// Create jcomboSystemDatatype
			//
			DUPositionComponent (jcomboSystemDatatype,97,5,133,14,insets);
			jcomboSystemDatatype.setOpaque(false);
			// The combos use a bold 12-point font of their own rather than the shared plain one.
			jcomboSystemDatatype.setFont(new Font("Dialog",java.awt.Font.BOLD,12));
			jcomboSystemDatatype.setBackground(new Color(204,204,204));
			jcomboSystemDatatype.setForeground(Color.black);
			jcomboSystemDatatype.setEnabled(true);
			jcomboSystemDatatype.setVisible(true);
		} catch(Exception e){
			e.printStackTrace();
		}
		try {
			//
			// Create the jlabelprecision Label
			//
			DUPositionComponent (jlabelprecision,11,29,53,12,insets);
			jlabelprecision.setText("Precision");
			jlabelprecision.setVerticalAlignment(SwingConstants.CENTER);
			jlabelprecision.setHorizontalAlignment(SwingConstants.LEFT);
			jlabelprecision.setVerticalTextPosition(SwingConstants.CENTER);
			jlabelprecision.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabelprecision.setOpaque(false);
			jlabelprecision.setFont(dialog_plain_12);
			jlabelprecision.setBackground(new Color(204,204,204));
			jlabelprecision.setForeground(Color.black);
			jlabelprecision.setEnabled(true);
			jlabelprecision.setVisible(true);

		} catch(Exception e){
			e.printStackTrace();
		}
		try {
			//
			// Create the jtextprecision field
			//
			DUPositionComponent (jtextprecision,69,29,43,14,insets);
			jtextprecision.setHorizontalAlignment(SwingConstants.LEFT);
			jtextprecision.setText("prec#");
			jtextprecision.setOpaque(true);
			jtextprecision.setFont(dialog_plain_12);
			jtextprecision.setBackground(Color.white);
			jtextprecision.setForeground(Color.black);
			jtextprecision.setEnabled(true);
			jtextprecision.setVisible(true);

		} catch(Exception e){
			e.printStackTrace();
		}
		try {
			//
			// Create the jlabel_2 Label
			//
			DUPositionComponent (jlabel_2,11,116,32,14,insets);
			jlabel_2.setText("Default");
			jlabel_2.setDisplayedMnemonic('D');
			jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_2.setLabelFor(jcomboDefault);			
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(dialog_plain_12);
			jlabel_2.setBackground(new Color(204,204,204));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);

		} catch(Exception e){
			e.printStackTrace();
		}
		try {
			//
			// Create jcomboDefault
			//
			DUPositionComponent (jcomboDefault,53,116,107,14,insets);
			jcomboDefault.setOpaque(false);
			jcomboDefault.setFont(new Font("Dialog",java.awt.Font.BOLD,12));
			jcomboDefault.setBackground(new Color(204,204,204));
			jcomboDefault.setForeground(Color.black);
			jcomboDefault.setEnabled(true);
			jcomboDefault.setVisible(true);
		} catch(Exception e){
			e.printStackTrace();
		}
		try {
			//
			// Create the jlabel_3 Label
			//
			DUPositionComponent (jlabel_3,11,136,32,18,insets);
			jlabel_3.setText("Rule");
			jlabel_3.setDisplayedMnemonic('R');
			jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_3.setLabelFor(jcomboRule);			
			jlabel_3.setOpaque(false);
			jlabel_3.setFont(dialog_plain_12);
			jlabel_3.setBackground(new Color(204,204,204));
			jlabel_3.setForeground(Color.black);
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);

		} catch(Exception e){
			e.printStackTrace();
		}
		try {
			//
			// Create jcomboRule
			//
			DUPositionComponent (jcomboRule,53,140,107,14,insets);
			jcomboRule.setOpaque(false);
			jcomboRule.setFont(new Font("Dialog",java.awt.Font.BOLD,12));
			jcomboRule.setBackground(new Color(204,204,204));
			jcomboRule.setForeground(Color.black);
			jcomboRule.setEnabled(true);
			jcomboRule.setVisible(true);
		} catch(Exception e){
			e.printStackTrace();
		}
		try {
			//
			// Create the jradiobAllowNulls RadioButton
			//
			DUPositionComponent (jradiobAllowNulls,60,53,117,14,insets);
			// Joining the group is what deselects the other two buttons when this one is chosen.
			nullsettinggp.add(jradiobAllowNulls);
			jradiobAllowNulls.setText("Allow Nulls");
			jradiobAllowNulls.setVerticalAlignment(SwingConstants.CENTER);
			jradiobAllowNulls.setHorizontalAlignment(SwingConstants.LEFT);
			jradiobAllowNulls.setVerticalTextPosition(SwingConstants.CENTER);
			jradiobAllowNulls.setHorizontalTextPosition(SwingConstants.RIGHT);
			jradiobAllowNulls.setBorderPainted(false);
			// A button mnemonic needs no setLabelFor; the key activates the button directly.
			jradiobAllowNulls.setMnemonic('A');
			jradiobAllowNulls.setMargin (new Insets(2,2,2,2));
			jradiobAllowNulls.setOpaque(false);
			jradiobAllowNulls.setFont(dialog_plain_12);
			jradiobAllowNulls.setBackground(new Color(204,204,204));
			jradiobAllowNulls.setForeground(Color.black);
			jradiobAllowNulls.setEnabled(true);
			jradiobAllowNulls.setVisible(true);

		} catch(Exception e){
			e.printStackTrace();
		}
		try {
			//
			// Create the jradiobnoNulls RadioButton
			//
			DUPositionComponent (jradiobnoNulls,60,72,117,14,insets);
			nullsettinggp.add(jradiobnoNulls);
			jradiobnoNulls.setText("Do not Allow Nulls");
			jradiobnoNulls.setVerticalAlignment(SwingConstants.CENTER);
			jradiobnoNulls.setHorizontalAlignment(SwingConstants.LEFT);
			jradiobnoNulls.setVerticalTextPosition(SwingConstants.CENTER);
			jradiobnoNulls.setHorizontalTextPosition(SwingConstants.RIGHT);
			jradiobnoNulls.setBorderPainted(false);
			// AbstractButton.setMnemonic(char) maps lowercase letters to the uppercase key code,
			// so 'n' behaves like 'N'.
			jradiobnoNulls.setMnemonic('n');
			jradiobnoNulls.setMargin (new Insets(2,2,2,2));
			jradiobnoNulls.setOpaque(false);
			jradiobnoNulls.setFont(dialog_plain_12);
			jradiobnoNulls.setBackground(new Color(204,204,204));
			jradiobnoNulls.setForeground(Color.black);
			jradiobnoNulls.setEnabled(true);
			jradiobnoNulls.setVisible(true);

		} catch(Exception e){
			e.printStackTrace();
		}
		try {
			//
			// Create the jradiobIdentity RadioButton
			//
			DUPositionComponent (jradiobIdentity,60,91,117,14,insets);
			// Identity is the third choice in the same group, so selecting it clears both null
			// options.
			nullsettinggp.add(jradiobIdentity);
			jradiobIdentity.setText("Identity");
			jradiobIdentity.setVerticalAlignment(SwingConstants.CENTER);
			jradiobIdentity.setHorizontalAlignment(SwingConstants.LEFT);
			jradiobIdentity.setVerticalTextPosition(SwingConstants.CENTER);
			jradiobIdentity.setHorizontalTextPosition(SwingConstants.RIGHT);
			jradiobIdentity.setBorderPainted(false);
			jradiobIdentity.setMnemonic('I');
			jradiobIdentity.setMargin (new Insets(2,2,2,2));
			jradiobIdentity.setOpaque(false);
			jradiobIdentity.setFont(dialog_plain_12);
			jradiobIdentity.setBackground(new Color(204,204,204));
			jradiobIdentity.setForeground(Color.black);
			jradiobIdentity.setEnabled(true);
			jradiobIdentity.setVisible(true);

		} catch(Exception e){
			e.printStackTrace();
		}
		try {
			//
			// Create the jcheckbdefaultinfuture CheckBox
			//
			DUPositionComponent (jcheckbdefaultinfuture,165,119,59,10,insets);
			jcheckbdefaultinfuture.setText("In future only");
			jcheckbdefaultinfuture.setVerticalAlignment(SwingConstants.CENTER);
			jcheckbdefaultinfuture.setHorizontalAlignment(SwingConstants.LEFT);
			jcheckbdefaultinfuture.setVerticalTextPosition(SwingConstants.CENTER);
			jcheckbdefaultinfuture.setHorizontalTextPosition(SwingConstants.RIGHT);
			jcheckbdefaultinfuture.setBorderPainted(false);
			jcheckbdefaultinfuture.setMargin (new Insets(2,2,2,2));
			jcheckbdefaultinfuture.setOpaque(false);
			jcheckbdefaultinfuture.setFont(dialog_plain_12);
			jcheckbdefaultinfuture.setBackground(new Color(204,204,204));
			jcheckbdefaultinfuture.setForeground(Color.black);
			jcheckbdefaultinfuture.setEnabled(true);
			jcheckbdefaultinfuture.setVisible(true);

		} catch(Exception e){
			e.printStackTrace();
		}
		try {
			//
			// Create the jcheckbruleinfuture CheckBox
			//
			DUPositionComponent (jcheckbruleinfuture,165,144,59,10,insets);
			jcheckbruleinfuture.setText("In future only");
			jcheckbruleinfuture.setVerticalAlignment(SwingConstants.CENTER);
			jcheckbruleinfuture.setHorizontalAlignment(SwingConstants.LEFT);
			jcheckbruleinfuture.setVerticalTextPosition(SwingConstants.CENTER);
			jcheckbruleinfuture.setHorizontalTextPosition(SwingConstants.RIGHT);
			jcheckbruleinfuture.setBorderPainted(false);
			jcheckbruleinfuture.setMargin (new Insets(2,2,2,2));
			jcheckbruleinfuture.setOpaque(false);
			jcheckbruleinfuture.setFont(dialog_plain_12);
			jcheckbruleinfuture.setBackground(new Color(204,204,204));
			jcheckbruleinfuture.setForeground(Color.black);
			jcheckbruleinfuture.setEnabled(true);
			jcheckbruleinfuture.setVisible(true);

		} catch(Exception e){
			e.printStackTrace();
		}
		try {
			//
			// Create the jpanel_1 Panel
			//
			DUPositionComponent (jpanel_1,37,48,149,62,insets);
			// The title uses a small 8-point font and a one-pixel gray line, set apart from the
			// 12-point fonts elsewhere.
			jpanel_1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(153,153,153),1),"Null Setting",TitledBorder.LEFT,TitledBorder.TOP,new Font("Dialog",java.awt.Font.PLAIN,8),Color.black));
			jpanel_1.setOpaque(false);
			jpanel_1.setFont(dialog_plain_12);
			jpanel_1.setBackground(new Color(204,204,204));
			jpanel_1.setForeground(Color.black);
			jpanel_1.setEnabled(true);
			jpanel_1.setVisible(true);
			jpanel_1.getInsets ();
		} catch(Exception e){
			e.printStackTrace();
		}
		try {
			//
			// Create the jlabelscale Label
			//
			DUPositionComponent (jlabelscale,117,29,59,12,insets);
			jlabelscale.setText("Scale");
			jlabelscale.setVerticalAlignment(SwingConstants.CENTER);
			jlabelscale.setHorizontalAlignment(SwingConstants.LEFT);
			jlabelscale.setVerticalTextPosition(SwingConstants.CENTER);
			jlabelscale.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabelscale.setOpaque(false);
			jlabelscale.setFont(dialog_plain_12);
			jlabelscale.setBackground(new Color(204,204,204));
			jlabelscale.setForeground(Color.black);
			jlabelscale.setEnabled(true);
			jlabelscale.setVisible(true);

		} catch(Exception e){
			e.printStackTrace();
		}
		try {
			//
			// Create the jtextfscale field
			//
			DUPositionComponent (jtextfscale,181,29,48,14,insets);
			jtextfscale.setHorizontalAlignment(SwingConstants.LEFT);
			jtextfscale.setText("scale#");
			jtextfscale.setOpaque(true);
			jtextfscale.setFont(dialog_plain_12);
			jtextfscale.setBackground(Color.white);
			jtextfscale.setForeground(Color.black);
			jtextfscale.setEnabled(true);
			jtextfscale.setVisible(true);

		} catch(Exception e){
			e.printStackTrace();
		}
		// Every child is registered with an identical all-zero rectangle.
		layout_this.setResizePercent (jlabel_4, new Rectangle(0, 0, 0, 0));
		layout_this.setResizePercent (jcomboSystemDatatype, new Rectangle(0, 0, 0, 0));
		layout_this.setResizePercent (jlabelprecision, new Rectangle(0, 0, 0, 0));
		layout_this.setResizePercent (jtextprecision, new Rectangle(0, 0, 0, 0));
		layout_this.setResizePercent (jlabel_2, new Rectangle(0, 0, 0, 0));
		layout_this.setResizePercent (jcomboDefault, new Rectangle(0, 0, 0, 0));
		layout_this.setResizePercent (jlabel_3, new Rectangle(0, 0, 0, 0));
		layout_this.setResizePercent (jcomboRule, new Rectangle(0, 0, 0, 0));
		layout_this.setResizePercent (jradiobAllowNulls, new Rectangle(0, 0, 0, 0));
		layout_this.setResizePercent (jradiobnoNulls, new Rectangle(0, 0, 0, 0));
		layout_this.setResizePercent (jradiobIdentity, new Rectangle(0, 0, 0, 0));
		layout_this.setResizePercent (jcheckbdefaultinfuture, new Rectangle(0, 0, 0, 0));
		layout_this.setResizePercent (jcheckbruleinfuture, new Rectangle(0, 0, 0, 0));
		layout_this.setResizePercent (jpanel_1, new Rectangle(0, 0, 0, 0));
		layout_this.setResizePercent (jlabelscale, new Rectangle(0, 0, 0, 0));
		layout_this.setResizePercent (jtextfscale, new Rectangle(0, 0, 0, 0));
		return flag;
	}

    /**
     * Wraps an old-style Event in the library's AWTEvent and hands it to the superclass. It
     * returns false whatever happens.
     */
    private boolean defaultHandleEvent(Event event)
	{
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent awtevent)
	{
		// Calls the superclass directly, so the processEvent override below does not recurse into
		// itself.
		super.processEvent(awtevent);
    }

    /**
     * If this form is a Window it is disposed; otherwise removeNotify releases its native
     * resources. A main form then runs garbage collection and finalization and exits with status
     * 0, so true is returned only when the form is not the main one. The cast through Object lets
     * the instanceof check compile whatever GOJPage extends.
     */
    public synchronized boolean destroy()
												{
	if ((Object) this instanceof Window)
	    ((Window) (Object) this).dispose();
	else
	    removeNotify();
	if (isMainForm()) {
	    System.gc();
	    System.runFinalization();
	    System.exit(0);
	}
	return true;
    }

	public boolean isMainForm( )
	{
		return __mainForm;
	}

	private void unhandledEvent(String s,String s1,Object obj)
	{
	}

	/**
	 * Adds no handling of its own and forwards every event unchanged; put any per-event logic here
	 * ahead of the delegation.
	 */
	public void processEvent(java.awt.AWTEvent awtevent)
	{
		defaultProcessEvent(awtevent);
	}

	/**
	 * Must be called with true before destroy if closing this form should end the application.
	 */
	public void setMainForm(boolean main)
	{
		__mainForm = main;
	}
}
