/*
 * Builds a fixed-size page with Server Name, User Name and Password fields, a Ping button, a
 * Description label above a scroll pane, a separator, and two labels whose text is not set here.
 * The constructor allocates every component and then calls create, which runs createTheForm. That
 * method sets the page font first, because DURectangle scales every coordinate from that font's
 * metrics. DUPositionComponent turns the scaled values into bounds offset by the page insets. The
 * page has no layout manager, so those bounds are final, and destroy detaches the page and ends
 * the JVM when the page is flagged as the main form.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class  EJBXAPropGOPage1 extends GOJPage   
{
    
    /**
     * Gets no text in createTheForm. It sits in the top band at x 100, in line with the input
     * fields' column.
     */
    public JLabel jlabel_XAName;
    public JSeparator jsep_1;
    public JLabel jlabel_2;
    public JTextField jtextf_ServerName;
    public JLabel jlabel_1;
    public JTextField jtextf_UserName;
    public JLabel jlabel_3;
    public JPasswordField jpwdf_Password;
    public JButton jcb_ping;
    public JScrollPane jscrollp_1;
    public JLabel jlabel_4;
    public JLabel jlabel1;

    public EJBXAPropGOPage1()
    {
        super();
        
        jlabel_XAName = new javax.swing.JLabel();
	jsep_1 = new javax.swing.JSeparator();
	jlabel_2 = new javax.swing.JLabel();
	jtextf_ServerName = new javax.swing.JTextField();
	jlabel_1 = new javax.swing.JLabel();
	jtextf_UserName = new javax.swing.JTextField();
	jlabel_3 = new javax.swing.JLabel();
	jpwdf_Password = new javax.swing.JPasswordField();
	jcb_ping = new javax.swing.JButton();
	jscrollp_1 = new javax.swing.JScrollPane();
	jlabel_4 = new javax.swing.JLabel();
	jlabel1 = new javax.swing.JLabel();
        // The components must exist before create runs, because createTheForm adds and configures
        // these fields rather than creating them.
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
	Rectangle rect = DURectangle(x, y, w, h);
	// The offset moves a child inside the page's border. The page itself, or a null inset, is left
	// unshifted.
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
	// This is the average letter width over the 52 letters, using integer division: a string width
	// of 370 pixels gives 7, not 7.1.
	double d = fontmetrics != null ? fontmetrics.stringWidth(str) / str.length() : 0;
	// This is half the line height. If no font metrics are available, both factors are zero and
	// every component gets empty bounds at the origin.
	double d1 = fontmetrics != null ? fontmetrics.getHeight() / 2.0 : 0;
	// Each horizontal unit is a quarter of d and each vertical unit a quarter of d1. With d = 7
	// and d1 = 7.5, the page's (0, 0, 230, 193) becomes width round(402.5) = 403 and height
	// round(361.875) = 362.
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
        
	// This copy of the page insets offsets every child positioned below.
	Insets currentInsets = (Insets)(getInsets().clone());
        if(ok)
        {
            setBackground(SystemColor.control);
            setForeground(SystemColor.controlText);
	    // With a null layout, the bounds set by DUPositionComponent are the only positioning, so
	    // resizing the page does not move or stretch any child.
	    setLayout(null);
	    add(jlabel_XAName);
	    add(jsep_1);
	    add(jlabel_2);
	    add(jtextf_ServerName);
	    add(jlabel_1);
	    add(jtextf_UserName);
	    add(jlabel_3);
	    add(jpwdf_Password);
	    add(jcb_ping);
	    add(jscrollp_1);
	    add(jlabel_4);
	    add(jlabel1);

            // The page is sized without an inset offset, because DUPositionComponent skips the
            // offset when the component is this page.
            DUPositionComponent(this, 0, 0, 230, 193, currentInsets);
        }
	Font jpanel_1font_old = jpanel_1font;
	
	try
        {
	    // Each component is configured in its own try block, so a failure in one prints a stack
	    // trace and the remaining components are still set up.
	    DUPositionComponent(jlabel_XAName, 100, 10, 103, 13, currentInsets);
	    jlabel_XAName.setVerticalAlignment(SwingConstants.CENTER);
	    jlabel_XAName.setHorizontalAlignment(SwingConstants.LEFT);
	    jlabel_XAName.setVerticalTextPosition(SwingConstants.CENTER);
	    jlabel_XAName.setHorizontalTextPosition(SwingConstants.RIGHT);
	    jlabel_XAName.setOpaque(false);
	    jlabel_XAName.setFont(jpanel_1font_old);
	    jlabel_XAName.setBackground(new Color (204,204,204));
	    jlabel_XAName.setForeground(Color.black);
	    jlabel_XAName.setEnabled(true);
	    jlabel_XAName.setVisible(true);
        }
	catch(Exception e)
        {
            e.printStackTrace();
        }
        
	try
        {
	    // The separator spans nearly the full width just below the top band, which jlabel1 fills
	    // from y 4 to y 33.
	    DUPositionComponent(jsep_1, 10, 35, 217, 5, currentInsets);
	    jsep_1.setOpaque(false);
	    jsep_1.setFont(jpanel_1font_old);
	    jsep_1.setBackground(Color.white);
	    jsep_1.setForeground(new Color (102,102,153));
	    jsep_1.setEnabled(true);
	    jsep_1.setVisible(true);
        }
	catch(Exception e)
        {
            e.printStackTrace();
        }
        
	try
        {
	    // The labels form a column at x 12 and their fields a column near x 100. Rows are 13 units
	    // high and step down by about 20 units: 51, 70 and 90.
	    DUPositionComponent(jlabel_2, 12, 51, 53, 13, currentInsets);
	    jlabel_2.setText("Server Name");
	    jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
	    jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
	    jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
	    jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
	    jlabel_2.setOpaque(false);
	    jlabel_2.setFont(jpanel_1font_old);
	    jlabel_2.setBackground(new Color (204,204,204));
	    jlabel_2.setForeground(SystemColor.windowText);
	    jlabel_2.setEnabled(true);
	    jlabel_2.setVisible(true);
        }
	catch(Exception e)
        {
            e.printStackTrace();
        }
        
	try
        {
	    DUPositionComponent(jtextf_ServerName, 100, 51, 120, 13, currentInsets);
	    jtextf_ServerName.setHorizontalAlignment(SwingConstants.LEFT);
	    jtextf_ServerName.setOpaque(true);
	    jtextf_ServerName.setFont(jpanel_1font_old);
	    jtextf_ServerName.setBackground(Color.white);
	    jtextf_ServerName.setForeground(Color.black);
	    jtextf_ServerName.setEnabled(true);
	    jtextf_ServerName.setVisible(true);
        }
	catch(Exception e)
        {
            e.printStackTrace();
        }
        
	try
        {
	    DUPositionComponent(jlabel_1, 12, 70, 53, 13, currentInsets);
	    jlabel_1.setText("User Name");
	    jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
	    jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
	    jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
	    jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
	    jlabel_1.setOpaque(false);
	    jlabel_1.setFont(jpanel_1font_old);
	    jlabel_1.setBackground(new Color (204,204,204));
	    jlabel_1.setForeground(SystemColor.windowText);
	    jlabel_1.setEnabled(true);
	    jlabel_1.setVisible(true);
        }
	catch(Exception e)
        {
            e.printStackTrace();
        }
        
	try
        {
	    DUPositionComponent(jtextf_UserName, 99, 70, 120, 13, currentInsets);
	    jtextf_UserName.setHorizontalAlignment(SwingConstants.LEFT);
	    jtextf_UserName.setOpaque(true);
	    jtextf_UserName.setFont(jpanel_1font_old);
	    jtextf_UserName.setBackground(Color.white);
	    jtextf_UserName.setForeground(Color.black);
	    jtextf_UserName.setEnabled(true);
	    jtextf_UserName.setVisible(true);
        }
	catch(Exception e)
        {
            e.printStackTrace();
        }
        
	try
        {
	    DUPositionComponent(jlabel_3, 12, 90, 53, 13, currentInsets);
	    jlabel_3.setText("Password");
	    jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
	    jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
	    jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
	    jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
	    jlabel_3.setOpaque(false);
	    jlabel_3.setFont(jpanel_1font_old);
	    jlabel_3.setBackground(new Color (204,204,204));
	    jlabel_3.setForeground(SystemColor.windowText);
	    jlabel_3.setEnabled(true);
	    jlabel_3.setVisible(true);
        }
	catch(Exception e)
        {
            e.printStackTrace();
        }
        
	try
        {
	    DUPositionComponent(jpwdf_Password, 100, 90, 117, 13, currentInsets);
	    jpwdf_Password.setHorizontalAlignment(SwingConstants.LEFT);
	    jpwdf_Password.setOpaque(true);
	    // Typed characters are shown as asterisks.
	    jpwdf_Password.setEchoChar('*');
	    jpwdf_Password.setFont(jpanel_1font_old);
	    jpwdf_Password.setBackground(Color.white);
	    jpwdf_Password.setForeground(Color.black);
	    jpwdf_Password.setEnabled(true);
	    jpwdf_Password.setVisible(true);
        }
	catch(Exception e)
        {
            e.printStackTrace();
        }
        
	try
        {
	    // The button sits below the password row at y 112, in the label column.
	    DUPositionComponent(jcb_ping, 12, 112, 63, 13, currentInsets);
	    jcb_ping.setHorizontalAlignment(SwingConstants.CENTER);
	    jcb_ping.setText("Ping");
	    jcb_ping.setVerticalAlignment(SwingConstants.CENTER);
	    jcb_ping.setHorizontalAlignment(SwingConstants.CENTER);
	    jcb_ping.setVerticalTextPosition(SwingConstants.CENTER);
	    jcb_ping.setHorizontalTextPosition(SwingConstants.RIGHT);
	    // Padding of 14 on the left and right and 2 on the top and bottom surrounds the text
	    // inside the 63-unit-wide button.
	    jcb_ping.setMargin(new Insets(2, 14, 2, 14));
	    jcb_ping.setOpaque(true);
	    // The button gets its own bold font instead of the page font that most other components
	    // share.
	    jcb_ping.setFont(new Font("Dialog", Font.BOLD, 12));
	    jcb_ping.setBackground(new Color (204,204,204));
	    jcb_ping.setForeground(Color.black);
	    jcb_ping.setEnabled(true);
	    jcb_ping.setVisible(true);
        }
	catch(Exception e)
        {
            e.printStackTrace();
        }
        
	Font jpanel_1font_old0 = jpanel_1font_old;
	Insets jpanel_1insets = null;
	
	try
        {
	    DUPositionComponent(jscrollp_1, 12, 144, 200, 42, currentInsets);
	    // The values 20 and 30 are Swing's as-needed policies for the vertical and horizontal
	    // scroll bars.
	    jscrollp_1.setVerticalScrollBarPolicy(20);
	    jscrollp_1.setHorizontalScrollBarPolicy(30);
	    jscrollp_1.setOpaque(false);
	    jscrollp_1.setFont(jpanel_1font_old0);
	    jscrollp_1.setBackground(new Color (204,204,204));
	    jscrollp_1.setForeground(Color.black);
	    jscrollp_1.setEnabled(true);
	    jscrollp_1.setVisible(true);
	    jpanel_1insets = jscrollp_1.getInsets();
        }
	catch(Exception e)
        {
            e.printStackTrace();
        }
        
	try
        {
	    // Placed at y 131, just above the scroll pane at y 144, so it reads as the pane's caption.
	    DUPositionComponent(jlabel_4, 12, 131, 53, 13, currentInsets);
	    jlabel_4.setText("Description");
	    jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
	    jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
	    jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
	    jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
	    jlabel_4.setOpaque(false);
	    jlabel_4.setFont(jpanel_1font_old);
	    jlabel_4.setBackground(new Color (204,204,204));
	    jlabel_4.setForeground(SystemColor.windowText);
	    jlabel_4.setEnabled(true);
	    jlabel_4.setVisible(true);
        }
	catch(Exception e)
        {
            e.printStackTrace();
        }
        
	try
        {
	    // This top-left label is bold and uses the same blue-gray as the separator's foreground;
	    // its text is not set here.
	    DUPositionComponent(jlabel1, 10, 4, 43, 29, currentInsets);
	    jlabel1.setVerticalAlignment(SwingConstants.CENTER);
	    jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
	    jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
	    jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
	    jlabel1.setOpaque(false);
	    jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
	    jlabel1.setBackground(new Color (204,204,204));
	    jlabel1.setForeground(new Color (102,102,153));
	    jlabel1.setEnabled(true);
	    jlabel1.setVisible(true);
        }
	catch(Exception e)
        {
            e.printStackTrace();
        }
        

        // Returns true unless an exception escapes one of the steps outside the try blocks.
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
