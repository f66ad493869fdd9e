/*
 * Builds a fixed wizard page that asks whether to create a disk or a tape dump device and takes a
 * capacity in MB. It lays out every part in units scaled by the page font. The constructor calls
 * create, which runs createTheForm: that method sets the 12-point Dialog font first, adds seven
 * Swing children, then sizes the page and each child through DUPositionComponent.
 * DUPositionComponent converts unit coordinates to pixels with DURectangle and shifts children by
 * the page insets. Every child is then registered with a ResizePercentLayout. processEvent passes
 * events straight to the superclass, and destroy releases the page and ends the process when the
 * page is flagged as the main form.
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
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DumpDeviceWizGOPage2 extends GOJPage
{
    /**
     * Read by destroy: when true, destroying this page exits the whole process. It starts false
     * and changes only through setMainForm.
     */
    protected boolean __mainForm = false;; 
    
    public JLabel Title = new JLabel();
    public JRadioButton diskChk = new JRadioButton();
    public JRadioButton tapeChk = new JRadioButton();
    public JLabel capacityLabel = new JLabel();
    public JTextField capacityText = new JTextField();
    public JLabel capacityValue = new JLabel();
    public JLabel jlabel1 = new JLabel();
    
    /**
     * Field initializers have already created every component before create runs here, so
     * createTheForm can add and configure them. An exception from create is printed to standard
     * error, and the partly built page is still returned to the caller.
     */
    public DumpDeviceWizGOPage2()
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
     * Converts (x, y, w, h) from font-based units to pixels and applies them with setBounds.
     * Children are shifted right and down by the left and top insets so they sit inside the
     * border. The page itself (component == this) gets no shift, and neither does any component
     * when fi is null.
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
     * Horizontal values scale by a quarter of the average character width, and vertical values by
     * an eighth of the font height. The average width is an int division of the alphabet's pixel
     * width by its 52 letters, so it is truncated before it becomes a double. Example: with a
     * width of 364 and a height of 16, the average is 7 and double_h is 8, so (117, 32, 198, 10)
     * becomes (205, 64, 347, 20). If no metrics are available, every result is 0.
     */
    public Rectangle DURectangle(int x_, int y_, int w_, int h_)
    {
	/* use the average character width of the alphabet to determine the normal resolution */
	String str_alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	// Measures whatever font getFont() returns, so the results depend on createTheForm having set
	// its font before any positioning.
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
     * Returns the result of createTheForm, which returns true on every path here, so create
     * returns true unless an exception reaches the constructor.
     */
    public boolean create() throws Exception
    {
	boolean __ret = false;
	
	__ret = true;			
	__ret = __ret && createTheForm();
	return __ret;
    }
 
    /**
     * The font must be set before any DUPositionComponent call, because DURectangle measures
     * getFont(). Children are added in a fixed order, the page is sized to 345 by 127 units, and
     * then each child is positioned and styled in its own try block. A failure in one block is
     * printed, and the remaining children are still configured.
     */
    private boolean createTheForm() throws Exception
    {

	Font f = new Font("Dialog", Font.PLAIN, 12);
	setFont(f);

	boolean __ret = true;
	
	// The insets are copied once, before any child is positioned, and the same copy offsets every
	// child.
	Insets fi = (Insets)getInsets().clone();
	
	this.setBackground(Color.lightGray);
	this.setForeground(Color.black);
	
	// Each child is registered with this layout at the end of the method, after its bounds have
	// been set.
	ResizePercentLayout  gol =  new ResizePercentLayout();
	
	this.setLayout(gol);

	this.add(this.Title);

	this.add(this.diskChk);
	
	this.add(this.tapeChk);

	this.add(this.capacityLabel);

	this.add(this.capacityText);

	this.add(this.capacityValue);

	this.add(this.jlabel1);
	
	
	// Positions the page itself; because component == this, the insets are not added and the page
	// starts at (0, 0).
	DUPositionComponent(this, 0, 0, 345, 127, fi);

	/* Boundary object DumpDeviceWizGOPage2 */

	

	

	
	try
	{  // Title
	    DUPositionComponent(this.Title, 117, 32, 198, 10, fi);
	    this.Title.setText("What type of device do you wish to create?");
	    // These codes are SwingConstants values: 0 centres vertically, 2 aligns left, and 4 puts
	    // the text to the right of any icon.
	    this.Title.setVerticalAlignment(0);
	   this.Title.setHorizontalAlignment(2);
	   this.Title.setVerticalTextPosition(0);
	    this.Title.setHorizontalTextPosition(4);
	    // Not opaque, so the gray background set below is not painted and the page's light gray
	    // shows through.
	    this.Title.setOpaque(false);
	    this.Title.setFont(f);
	    
	    this.Title.setBackground(new Color(204, 204, 204));
	    this.Title.setForeground(Color.black);
	    this.Title.setEnabled(true);
	    this.Title.setVisible(true);
	   

	    

	    
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}

	try
	{  // diskChk
	    DUPositionComponent(this.diskChk, 117, 53, 80, 10, fi);
	    this.diskChk.setText("Disk dump device");
	    this.diskChk.setVerticalAlignment(0);
	    this.diskChk.setHorizontalAlignment(2);
	    this.diskChk.setVerticalTextPosition(0);
	    this.diskChk.setHorizontalTextPosition(4);
	    this.diskChk.setBorderPainted(false);
	    this.diskChk.setMargin(new Insets(2, 2, 2, 2));
	    this.diskChk.setOpaque(false);
	    this.diskChk.setFont(f);
	    
	    this.diskChk.setBackground(new Color(204, 204, 204));
	    this.diskChk.setForeground(Color.black);
	    this.diskChk.setEnabled(true);
	    this.diskChk.setVisible(true);
	   

	    

	    
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}

	try
	{  // tapeChk
	    DUPositionComponent(this.tapeChk, 117, 72, 85, 10, fi);
	    this.tapeChk.setText("Tape dump device");
	    this.tapeChk.setVerticalAlignment(0);
	    this.tapeChk.setHorizontalAlignment(2);
	    this.tapeChk.setVerticalTextPosition(0);
	    this.tapeChk.setHorizontalTextPosition(4);
	    this.tapeChk.setBorderPainted(false);
	    this.tapeChk.setMargin(new Insets(2, 2, 2, 2));
	    this.tapeChk.setOpaque(false);
	    this.tapeChk.setFont(f);
	    
	    this.tapeChk.setBackground(new Color(204, 204, 204));
	    this.tapeChk.setForeground(Color.black);
	    this.tapeChk.setEnabled(true);
	    this.tapeChk.setVisible(true);
	   

	    

	    
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}

	try
	{  // capacityLabel
	    DUPositionComponent(this.capacityLabel, 117, 91, 37, 12, fi);
	    this.capacityLabel.setText("Capacity");
	    this.capacityLabel.setVerticalAlignment(0);
	   this.capacityLabel.setHorizontalAlignment(2);
	   this.capacityLabel.setVerticalTextPosition(0);
	    this.capacityLabel.setHorizontalTextPosition(4);
	    this.capacityLabel.setOpaque(false);
	    this.capacityLabel.setFont(f);
	    
	    this.capacityLabel.setBackground(new Color(204, 204, 204));
	    this.capacityLabel.setForeground(Color.black);
	    this.capacityLabel.setEnabled(true);
	    this.capacityLabel.setVisible(true);
	   

	    

	    
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}

	try
	{  // capacityText
	    // The capacity field starts at x 165, just past the 37-unit-wide label that begins at 117,
	    // and the " MB" label follows at 272. All three share a row near y 91.
	    DUPositionComponent(this.capacityText, 165, 91, 101, 12, fi);
	    this.capacityText.setHorizontalAlignment(2);
	  // Opaque with a white background, so the entry field stands out against the gray page.
	  this.capacityText.setOpaque(true);
	    this.capacityText.setFont(f);
	    
	   this.capacityText.setBackground(Color.white);
	   this.capacityText.setForeground(Color.black);
	    this.capacityText.setEnabled(true);
	    this.capacityText.setVisible(true);
	   

	    

	    
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}

	try
	{  // capacityValue
	    DUPositionComponent(this.capacityValue, 272, 93, 16, 10, fi);
	    this.capacityValue.setText(" MB");
	    this.capacityValue.setVerticalAlignment(0);
	    this.capacityValue.setHorizontalAlignment(2);
	    this.capacityValue.setVerticalTextPosition(0);
	    this.capacityValue.setHorizontalTextPosition(4);
	    this.capacityValue.setOpaque(false);
	    this.capacityValue.setFont(f);
	    
	    this.capacityValue.setBackground(new Color(204, 204, 204));
	    this.capacityValue.setForeground(Color.black);
	    this.capacityValue.setEnabled(true);
	    this.capacityValue.setVisible(true);
	   

	    

	    
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}

	
	try
	{  // jlabel1
	    // A left-hand label, 96 by 110 units, in bold with a blue-gray foreground; no text or icon
	    // is set on it here.
	    DUPositionComponent(this.jlabel1, 5, 5, 96, 110, fi);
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

	
	
	
	// Every child is registered with the same zero rectangle, so the layout is given identical
	// settings for all seven.
	gol.setResizePercent(this.Title,  new Rectangle(0, 0, 0, 0));
	gol.setResizePercent(this.diskChk,  new Rectangle(0, 0, 0, 0));
	gol.setResizePercent(this.tapeChk,  new Rectangle(0, 0, 0, 0));
	gol.setResizePercent(this.capacityLabel,  new Rectangle(0, 0, 0, 0));
	gol.setResizePercent(this.capacityText,  new Rectangle(0, 0, 0, 0));
	gol.setResizePercent(this.capacityValue,  new Rectangle(0, 0, 0, 0));
	gol.setResizePercent(this.jlabel1,  new Rectangle(0, 0, 0, 0));
	
	
	return __ret;
    }
    
    /**
     * Wraps an old-style Event in the library's AWTEvent and passes it through the superclass's
     * normal processEvent path; it always returns false.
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
     * Adds no handling of its own, so every event reaches the superclass unchanged.
     */
    public void processEvent( java.awt.AWTEvent e )
    {
		
	
	
	defaultProcessEvent(e);
    }

    /**
     * A page that is a Window is disposed; otherwise removeNotify detaches it from its native
     * screen resources. The cast through Object lets the instanceof test compile whatever the
     * superclass is. For the main form, garbage collection and finalization run before
     * System.exit(0), so true is returned only for other pages.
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
