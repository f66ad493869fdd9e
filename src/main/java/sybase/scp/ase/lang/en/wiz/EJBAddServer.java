/*
 * Builds a fixed wizard page with two prompts and two text fields, one for a server name and one
 * for a port number. The parts are placed with absolute pixel bounds derived from font-based
 * units. The constructor calls create, which runs createTheForm: it sets the 12-point Dialog font,
 * adds five children, sizes the page to 324 by 133 units, then places and styles each child
 * through DUPositionComponent and DURectangle. Nothing here reads or checks the entered values;
 * they stay in the public fields. destroy disposes or detaches the page and exits the process if
 * the page is flagged as the main form.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class EJBAddServer extends GOJPage
{
    /**
     * When true, destroy ends the process after tearing down the page.
     */
    protected boolean __mainForm = false;; 
   
   

    

    
    public JLabel jlabel1 = new JLabel();
    public JLabel jlabel_1 = new JLabel();
    public JTextField textf_ServerName = new JTextField();
    
    
    public JLabel jlabel_2 = new JLabel();
    public JTextField jtextf_portNumber = new JTextField();
    
    
    

    
    /**
     * If create throws, the message goes to standard error and construction still completes.
     */
    public EJBAddServer()
    {
	super();
	
	try
	{
	    this.create();
	}
	catch(Exception e)
	{
	    System.err.println(e.toString()+ " " + e.getMessage());
	}
    }
    

    
    /**
     * Applies font-unit bounds to a component. Children, unlike the page itself, are shifted by
     * the insets so they clear the border.
     */
    public void DUPositionComponent(Component component, int x, int y, int w, int h,
				    Insets fi)
    {						
	Rectangle rc = DURectangle(x, y, w, h);
	if (component != this && fi != null)
	{
	    rc.x += fi.left;
	    rc.y += fi.top;
	}
	component.setBounds(rc);
    }
    
    /**
     * x and w scale by a quarter of the truncated average letter width, and y and h by an eighth
     * of the font height. With an average width of 7 and a height of 16, the page's (324, 133)
     * becomes (567, 266).
     */
    public Rectangle DURectangle(int x_, int y_, int w_, int h_)
    {
	/* use the average character width of the alphabet to determine the normal resolution */
	String str_alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	FontMetrics fm = getFontMetrics( getFont() );
	/* Ensure y values will work regardless of whether fm is null or not */
	double double_w = (fm != null) ? fm.stringWidth(str_alphabet) / str_alphabet.length() : 0;
	double double_h = (fm != null) ? fm.getHeight() / 2.0 : 0.0;
	/* We need to round the bounds to the nearest integer */
	int newX = (int) Math.round( ( (double_w * x_) / 4.0 ) );
	int newY = (int) Math.round( ( (double_h * y_) / 4.0 ) );
	int newW = (int) Math.round( ( (double_w * w_) / 4.0 ) );
	int newH = (int) Math.round( ( (double_h * h_) / 4.0 ) );
	return new Rectangle(newX, newY, newW, newH);
    }

    /**
     * Returns true unless createTheForm throws, since that method's only return value is true.
     */
    public boolean create() throws Exception
    {
	boolean __ret = false;
	
	__ret = true;			
	__ret = __ret && createTheForm();
	return __ret;
    }
 
    private boolean createTheForm() throws Exception
    {

	Font f = new Font("Dialog", Font.PLAIN, 12);
	// Set before any positioning because DURectangle measures getFont().
	setFont(f);

	boolean __ret = true;
	
	// The insets are captured once, before positioning, and reused for every child.
	Insets fi = (Insets)getInsets().clone();
	
	this.setBackground(Color.lightGray);
	this.setForeground(Color.black);
	
	
	// With a null layout, the bounds set by DUPositionComponent are final, and the container does
	// not reposition the children when the page changes size.
	this.setLayout(null);


	this.add(this.jlabel1);

	this.add(this.jlabel_1);

	this.add(this.textf_ServerName);

	this.add(this.jlabel_2);

	this.add(this.jtextf_portNumber);
	
	
	DUPositionComponent(this, 0, 0, 324, 133, fi);

	/* Boundary object EJBAddServer */

	

	

	
	


	
	try
	{  // jlabel1
	    // A left-hand bold label, 96 by 120 units, with a blue-gray foreground and no text set
	    // here.
	    DUPositionComponent(this.jlabel1, 11, 10, 96, 120, fi);
	    this.jlabel1.setVerticalAlignment(0);
	   this.jlabel1.setHorizontalAlignment(2);
	   this.jlabel1.setVerticalTextPosition(0);
	   this.jlabel1.setHorizontalTextPosition(4);
	    this.jlabel1.setOpaque(false);
	    this.jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
	    
	   this.jlabel1.setBackground(new Color(204, 204, 204));
	    this.jlabel1.setForeground(new Color(102, 102, 153));
	    this.jlabel1.setEnabled(true);
	   this.jlabel1.setVisible(true);
	   

	    

	    
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}

	try
	{  // jlabel_1
	    // Each prompt sits 14 units above its field, and all four start at x 119: the name prompt
	    // at y 19 above its field at 33, and the port prompt at 61 above its field at 75.
	    DUPositionComponent(this.jlabel_1, 119, 19, 171, 14, fi);
	    this.jlabel_1.setText("Please enter the name of the server");
	    this.jlabel_1.setVerticalAlignment(0);
	   this.jlabel_1.setHorizontalAlignment(2);
	   this.jlabel_1.setVerticalTextPosition(0);
	    this.jlabel_1.setHorizontalTextPosition(4);
	    // Not opaque, so the page's light gray shows through instead of the label's own
	    // background.
	    this.jlabel_1.setOpaque(false);
	    this.jlabel_1.setFont(f);
	    
	    this.jlabel_1.setBackground(new Color(204, 204, 204));
	    this.jlabel_1.setForeground(Color.black);
	    this.jlabel_1.setEnabled(true);
	    this.jlabel_1.setVisible(true);
	   

	    

	    
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}

	
	
	try
	{  // textf_ServerName
	    DUPositionComponent(this.textf_ServerName, 119, 33, 197, 14, fi);
	   
	    this.textf_ServerName.setHorizontalAlignment(2);
	    // Opaque and white, so each entry field stands out against the gray page.
	    this.textf_ServerName.setOpaque(true);
	    this.textf_ServerName.setFont(f);
	    
	    this.textf_ServerName.setBackground(Color.white);
	    this.textf_ServerName.setForeground(Color.black);
	    this.textf_ServerName.setEnabled(true);
	    this.textf_ServerName.setVisible(true);
	    
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}


	try
	{  // jlabel_2
	    DUPositionComponent(this.jlabel_2, 119, 61, 171, 14, fi);
	    this.jlabel_2.setText("Please enter the port number");
	    this.jlabel_2.setVerticalAlignment(0);
	   this.jlabel_2.setHorizontalAlignment(2);
	   this.jlabel_2.setVerticalTextPosition(0);
	    this.jlabel_2.setHorizontalTextPosition(4);
	    this.jlabel_2.setOpaque(false);
	    this.jlabel_2.setFont(f);
	    
	    this.jlabel_2.setBackground(new Color(204, 204, 204));
	    this.jlabel_2.setForeground(Color.black);
	    this.jlabel_2.setEnabled(true);
	    this.jlabel_2.setVisible(true);
	   

	    

	    
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}

	
	try
	{  // jtextf_portNumber
	    // A plain text field: any text can be typed, and no numeric check is made here.
	    DUPositionComponent(this.jtextf_portNumber, 119, 75, 197, 14, fi);
	    this.jtextf_portNumber.setHorizontalAlignment(2);
	  this.jtextf_portNumber.setOpaque(true);
	    this.jtextf_portNumber.setFont(f);
	    
	   this.jtextf_portNumber.setBackground(Color.white);
	   this.jtextf_portNumber.setForeground(Color.black);
	    this.jtextf_portNumber.setEnabled(true);
	    this.jtextf_portNumber.setVisible(true);
	    
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}

	
	
	
	
	
	
	return __ret;
    }
    
    /**
     * Wraps an old-style Event in the library's AWTEvent, hands it to the superclass's
     * processEvent, and always returns false.
     */
    private boolean defaultHandleEvent( Event e )
    {
	AWTEvent aevt;
	aevt = new AWTEvent( e );
	defaultProcessEvent( aevt );
	return false;
    }

    private void defaultProcessEvent( java.awt.AWTEvent e ){ super.processEvent( e ); }

    public boolean isMainForm() { return __mainForm; }
	
    public void setMainForm(boolean v){ __mainForm = v; }
    
    private void unhandledEvent( String s1, String s2, Object o ){ }
    	
    /**
     * Adds no handling of its own; every event goes straight to the superclass.
     */
    public void processEvent( java.awt.AWTEvent e )
    {
		
	
	
	defaultProcessEvent(e);
    }

    /**
     * Disposes the page if it is a Window, otherwise detaches it with removeNotify; the cast
     * through Object lets the instanceof test compile. For the main form, the process exits after
     * gc and finalization, so true is returned only for other pages.
     */
    public synchronized boolean destroy()
    {
	if( (Object) this instanceof Window )
	    ((Window)(Object)this).dispose();
	else
	    removeNotify();
	
	if( isMainForm() )
	{
	    System.gc();
	    System.runFinalization();
	    System.exit( 0 );
	}
	return true;
	
    }
}
