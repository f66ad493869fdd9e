/*
 * Builds a fixed-size property page with a titled "Model" panel holding three radio buttons that
 * exclude one another, plus a fourth, hidden radio button in its own group. The constructor
 * allocates every component and then calls create, which runs createTheForm. That method sets the
 * page font first, because DURectangle scales every coordinate from that font's metrics, and
 * DUPositionComponent turns the scaled values into bounds. Both the page and the panel use
 * ResizePercentLayout, and destroy detaches the page and ends the JVM when the page is flagged as
 * the main form.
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
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class  EJBServerPropTransaction extends GOJPage  
{
    
    /**
     * Groups the three radio buttons inside jpanel_1, so selecting one clears the other two.
     */
    protected ButtonGroup jpanel_1_modelgrp;
    /**
     * Holds only jradiob_1, so that button's selection does not depend on the three in the panel.
     */
    protected ButtonGroup modelgrp;
    public JPanel jpanel_1;
    public JRadioButton jradiob_SharedConnection;
    public JRadioButton jradiob_MicrosoftDTC;
    public JRadioButton jradiob_OtsXaTran;
    public JRadioButton jradiob_1;

    public EJBServerPropTransaction()
    {
        super();
        
        // The components must exist before create runs, because createTheForm adds and configures
        // these fields rather than creating them.
        jpanel_1_modelgrp = new javax.swing.ButtonGroup();
	modelgrp = new javax.swing.ButtonGroup();
	jpanel_1 = new javax.swing.JPanel();
	jradiob_SharedConnection = new javax.swing.JRadioButton();
	jradiob_MicrosoftDTC = new javax.swing.JRadioButton();
	jradiob_OtsXaTran = new javax.swing.JRadioButton();
	jradiob_1 = new javax.swing.JRadioButton();
        try {
            boolean ok = create();
        }
	catch (Exception e) {
	    // A failure in create is printed to standard error and swallowed, so construction still
	    // completes with a partly built page.
	    System.err.println(e.toString() + " " + e.getMessage());
        }
    }

    public void DUPositionComponent(Component c, int x, int y, int w, int h, 
				    Insets f)
    {
	// Coordinates are first scaled from the page font, then shifted by the container's left and
	// top insets so they measure from inside its border. The page itself, or a null inset, gets no
	// shift.
	Rectangle rect = DURectangle(x, y, w, h);
	if (c != this && f != null) {
	    rect.x += f.left;
	    rect.y += f.top;
	}
	c.setBounds(rect);
    }

    public Rectangle DURectangle(int x, int y, int w, int h)
    {
	final java.lang.String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	FontMetrics fontmetrics = getFontMetrics(getFont());
	// This is the average letter width over the 52 letters, computed with integer division, so the
	// fraction is dropped: a string width of 370 pixels gives 7.
	double d = fontmetrics != null ? fontmetrics.stringWidth(str) / str.length() : 0;
	// This is half the line height. With no font metrics, both factors are zero and every
	// rectangle collapses to 0,0,0,0.
	double d1 = fontmetrics != null ? fontmetrics.getHeight() / 2.0 : 0;
	// Each horizontal unit is a quarter of d and each vertical unit a quarter of d1. With d = 7
	// and d1 = 7.5, the panel's (11, 5, 213, 101) becomes (19, 9, 373, 189) before insets.
	return new Rectangle((int)Math.round(d * ((double) x) /4), (int)Math.round(d1 * ((double) y)/ 4), (int)Math.round(d * ((double) w) /4), (int)Math.round(d1 * ((double) h) / 4));
    }

    public boolean create() 
	throws java.lang.Exception
    {
        boolean ok = true;
        ok = ok && !(false);
        // The result is whatever createTheForm returns, and any exception it throws passes through
        // to the constructor.
        return ok && createTheForm();
    }

    private boolean createTheForm() 
	throws java.lang.Exception
    {
        boolean ok = true;
	// Style 0 is plain. The page font must be set before any DUPositionComponent call, because
	// DURectangle measures this page's font, not the font of the component being positioned.
	Font jpanel_1font = new Font("Dialog", 0, 12);
        setFont(jpanel_1font);
        
	// This copy of the page insets offsets every direct child of the page.
	Insets currentInsets = (Insets)(getInsets().clone());
        if(ok)
        {
            setBackground(new Color (204,204,204));
            setForeground(Color.black);
	    setLayout(new ResizePercentLayout());
	    
	    jpanel_1.setLayout(new ResizePercentLayout());
	    // The panel is added before its buttons are positioned; each button is then placed
	    // relative to the panel's own insets.
	    add(jpanel_1);
	    jpanel_1.add(jradiob_SharedConnection);
	    jpanel_1.add(jradiob_MicrosoftDTC);
	    jpanel_1.add(jradiob_OtsXaTran);
	    add(jradiob_1);
	
            DUPositionComponent(this, 0, 0, 236, 198, currentInsets);
        }

	Font jpanel_1font_old = jpanel_1font;
	Insets jpanel_1insets = null;
	try
        {
	    DUPositionComponent(jpanel_1, 11, 5, 213, 101, currentInsets);
	    // Justification 1 and position 2 put the "Model" title at the left of the top edge, drawn
	    // in an 8-point font.
	    jpanel_1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.black, 1), "Model", 1, 2, new Font("Dialog", Font.PLAIN, 8), Color.black));
	    jpanel_1.setOpaque(true);
	    jpanel_1.setFont(jpanel_1font_old);
	    jpanel_1.setBackground(new Color (204,204,204));
	    jpanel_1.setForeground(Color.black);
	    jpanel_1.setEnabled(true);
	    jpanel_1.setVisible(true);
	    // These insets are read after the border is set, so the radio buttons below are offset
	    // inside the titled border. If this block throws, the insets stay null and the buttons get
	    // no offset.
	    jpanel_1insets = jpanel_1.getInsets();
        }
	catch(Exception e)
        {
            e.printStackTrace();
        }
        
	try
        {
            // Each component is configured in its own try block, so a failure in one prints a
            // stack trace and the remaining components are still set up.
            DUPositionComponent(jradiob_SharedConnection, 11, 10, 165, 14, jpanel_1insets);
	    jpanel_1_modelgrp.add(jradiob_SharedConnection);
	    jradiob_SharedConnection.setText("Shared Connnetion");
	    jradiob_SharedConnection.setVerticalAlignment(SwingConstants.CENTER);
	    jradiob_SharedConnection.setHorizontalAlignment(SwingConstants.LEFT);
	    jradiob_SharedConnection.setVerticalTextPosition(SwingConstants.CENTER);
	    jradiob_SharedConnection.setHorizontalTextPosition(SwingConstants.RIGHT);
	    jradiob_SharedConnection.setBorderPainted(false);
	    jradiob_SharedConnection.setMnemonic('S');
	    jradiob_SharedConnection.setMargin(new Insets(2, 2, 2, 2));
	    jradiob_SharedConnection.setOpaque(false);
	    jradiob_SharedConnection.setFont(jpanel_1font_old);
	    jradiob_SharedConnection.setBackground(new Color (204,204,204));
	    jradiob_SharedConnection.setForeground(Color.black);
	    jradiob_SharedConnection.setEnabled(true);
	    jradiob_SharedConnection.setVisible(true);
        }
	catch(Exception e)
        {
            e.printStackTrace();
        }
        
	try
        {
            DUPositionComponent(jradiob_MicrosoftDTC, 11, 35, 176, 14, jpanel_1insets);
	    jpanel_1_modelgrp.add(jradiob_MicrosoftDTC);
	    jradiob_MicrosoftDTC.setText("Mircosoft DTC");
	    jradiob_MicrosoftDTC.setVerticalAlignment(SwingConstants.CENTER);
	    jradiob_MicrosoftDTC.setHorizontalAlignment(SwingConstants.LEFT);
	    jradiob_MicrosoftDTC.setVerticalTextPosition(SwingConstants.CENTER);
	    jradiob_MicrosoftDTC.setHorizontalTextPosition(SwingConstants.RIGHT);
	    jradiob_MicrosoftDTC.setBorderPainted(false);
	    jradiob_MicrosoftDTC.setMnemonic('M');
	    jradiob_MicrosoftDTC.setMargin(new Insets(2, 2, 2, 2));
	    jradiob_MicrosoftDTC.setOpaque(false);
	    jradiob_MicrosoftDTC.setFont(jpanel_1font_old);
	    jradiob_MicrosoftDTC.setBackground(new Color (204,204,204));
	    jradiob_MicrosoftDTC.setForeground(Color.black);
	    jradiob_MicrosoftDTC.setEnabled(true);
	    jradiob_MicrosoftDTC.setVisible(true);
        }
	catch(Exception e)
        {
            e.printStackTrace();
        }
        
	try
        {
            DUPositionComponent(jradiob_OtsXaTran, 11, 64, 160, 10, jpanel_1insets);
	    jpanel_1_modelgrp.add(jradiob_OtsXaTran);
	    jradiob_OtsXaTran.setText("OTS/XA Transactions");
	    jradiob_OtsXaTran.setVerticalAlignment(SwingConstants.CENTER);
	    jradiob_OtsXaTran.setHorizontalAlignment(SwingConstants.LEFT);
	    jradiob_OtsXaTran.setVerticalTextPosition(SwingConstants.CENTER);
	    jradiob_OtsXaTran.setHorizontalTextPosition(SwingConstants.RIGHT);
	    jradiob_OtsXaTran.setBorderPainted(false);
	    jradiob_OtsXaTran.setMnemonic('O');
	    jradiob_OtsXaTran.setMargin(new Insets(2, 2, 2, 2));
	    jradiob_OtsXaTran.setOpaque(false);
	    jradiob_OtsXaTran.setFont(jpanel_1font_old);
	    jradiob_OtsXaTran.setBackground(new Color (204,204,204));
	    jradiob_OtsXaTran.setForeground(Color.black);
	    jradiob_OtsXaTran.setEnabled(true);
	    jradiob_OtsXaTran.setVisible(true);
        }
	catch(Exception e)
        {
            e.printStackTrace();
        }
        
	try
        {
	    // This button uses the page insets because it is a direct child of the page, not of
	    // jpanel_1.
	    DUPositionComponent(jradiob_1, 32, 48, 165, 14, currentInsets);
	    modelgrp.add(jradiob_1);
	    jradiob_1.setText("Shared Connnetion");
	    jradiob_1.setVerticalAlignment(SwingConstants.CENTER);
	    jradiob_1.setHorizontalAlignment(SwingConstants.LEFT);
	    jradiob_1.setVerticalTextPosition(SwingConstants.CENTER);
	    jradiob_1.setHorizontalTextPosition(SwingConstants.RIGHT);
	    jradiob_1.setBorderPainted(false);
	    jradiob_1.setMnemonic('S');
	    jradiob_1.setMargin(new Insets(2, 2, 2, 2));
	    jradiob_1.setOpaque(false);
	    jradiob_1.setFont(jpanel_1font);
	    jradiob_1.setBackground(new Color (204,204,204));
	    jradiob_1.setForeground(Color.black);
	    jradiob_1.setEnabled(true);
	    // Hidden, so only the three buttons in the panel are shown.
	    jradiob_1.setVisible(false);
        }
	catch(Exception e)
        {
            e.printStackTrace();
        }
        
	((ResizePercentLayout)getLayout()).setResizePercent(jpanel_1, new java.awt.Rectangle(0, 0, 0, 0));
	((ResizePercentLayout)jpanel_1.getLayout()).setResizePercent(jradiob_SharedConnection, new java.awt.Rectangle(0, 0, 0, 0));
	((ResizePercentLayout)jpanel_1.getLayout()).setResizePercent(jradiob_MicrosoftDTC, new java.awt.Rectangle(0, 0, 0, 0));
	((ResizePercentLayout)jpanel_1.getLayout()).setResizePercent(jradiob_OtsXaTran, new java.awt.Rectangle(0, 0, 0, 0));
	((ResizePercentLayout)getLayout()).setResizePercent(jradiob_1, new java.awt.Rectangle(0, 0, 0, 0));

        // Returns true unless an exception escapes. The casts above require both layouts to still
        // be ResizePercentLayout, or a ClassCastException reaches the constructor.
        return ok;
    }

    private boolean defaultHandleEvent(Event event)
    {
	// Wraps an old-style Event in the library's AWTEvent and sends it down the same path as
	// processEvent, always answering false.
	AWTEvent awtevent = new AWTEvent(event);
	defaultProcessEvent(awtevent);
	return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent event)
    {
	super.processEvent(event);
    }

    public synchronized boolean destroy()
    {
        // Casting through Object lets the Window test compile. A page that is not a Window is
        // detached with removeNotify instead.
        if((Object)this instanceof Window)
        {
            ((Window)(Object)this).dispose();
        }
	else
        {
            ((JComponent)this).removeNotify();
        }
        // For the main form the JVM exits with status 0, so the return below is reached only for
        // other pages.
        if(isMainForm())
        {
            System.gc();
            System.runFinalization();
	    System.exit(0);
	}
	return true;
    }

    public boolean isMainForm()
    {
        return __mainForm;
    }

    private void unhandledEvent(java.lang.String name, java.lang.String source, java.lang.Object par1)
    {
    }

    public void processEvent(java.awt.AWTEvent event)
    {
	if (true)
        {
	    // Every event goes straight to the superclass handling.
	    defaultProcessEvent(event);
	    return;
	}
    }

    public void setMainForm(boolean flag)
    {
        __mainForm = flag;
    }

    /**
     * False by default; only setMainForm changes it, and destroy reads it to decide whether to
     * exit.
     */
    protected boolean __mainForm = false;
}
