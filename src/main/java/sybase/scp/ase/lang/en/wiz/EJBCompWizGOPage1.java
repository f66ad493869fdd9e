/*
 * Builds the first page of a wizard that offers a choice between importing an EJB class file and
 * defining a new component. A read-only text area above the two radio buttons explains the choice.
 * The constructor calls create, which runs createTheForm: it sets the 12-point Dialog font, adds
 * four children to a null layout, sizes the page to 345 by 124 units, then places and styles each
 * child with DUPositionComponent. Both radio buttons join choiceGroup, so selecting one clears the
 * other, and ejbFile starts selected. destroy disposes or detaches the page and exits the process
 * if the page is the main form.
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
import javax.swing.JTextArea;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class EJBCompWizGOPage1 extends GOJPage
{
    /**
     * Checked by destroy: when true, destroying this page ends the process.
     */
    protected boolean __mainForm = false;; 
    
   //
    // These components will become members of a button group
    //
    protected javax.swing.ButtonGroup choiceGroup = new javax.swing.ButtonGroup();
    
    
    public JRadioButton ejbFile = new JRadioButton();
    
    public JRadioButton newComp = new JRadioButton();
    
    
    public JTextArea jtexta_1 = new JTextArea();
    public JLabel jlabel1 = new JLabel();
    
    /**
     * create runs after the field initializers, so choiceGroup and every component already exist.
     * Any exception is printed to standard error, and the object is still returned.
     */
    public EJBCompWizGOPage1()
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
     * Children get the left and top insets added to their converted bounds; the page itself does
     * not.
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
     * Horizontal values are multiplied by the truncated average letter width and divided by 4;
     * vertical values by half the font height, divided by 4. Example with an average width of 7
     * and a height of 16: ejbFile's (117, 48, 171, 14) becomes (205, 96, 299, 28).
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
     * Returns true unless createTheForm throws, because that method returns true on every path.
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
	
	Insets fi = (Insets)getInsets().clone();
	
	this.setBackground(Color.lightGray);
	this.setForeground(Color.black);
	
	
	// Null layout, so the computed bounds are applied exactly as given.
	this.setLayout(null);


	this.add(this.ejbFile);

	this.add(this.newComp);

	this.add(this.jtexta_1);

	this.add(this.jlabel1);
	

	
	
	DUPositionComponent(this, 0, 0, 345, 124, fi);
       
	/* Boundary object EJBCompWizGOPage1 */

	
	

	

	

	
	try
	{  // ejbFile
	    DUPositionComponent(this.ejbFile, 117, 48, 171, 14, fi);
	      // Joining choiceGroup makes this button exclusive with newComp. Selecting it below means
	      // the page starts with one choice already made.
	      this.choiceGroup.add(this.ejbFile);
	    this.ejbFile.setText("Import an EJB Class File");
	    this.ejbFile.setSelected(true);
	    this.ejbFile.setVerticalAlignment(0);
	    this.ejbFile.setHorizontalAlignment(2);
	    this.ejbFile.setVerticalTextPosition(0);
	    this.ejbFile.setHorizontalTextPosition(4);
	    this.ejbFile.setBorderPainted(false);
	    // 'I' matches the first letter of the button text and gives a keyboard shortcut to this
	    // choice; newComp uses 'N' the same way.
	    this.ejbFile.setMnemonic('I');
	    this.ejbFile.setMargin(new Insets(2, 2, 2, 2));
	    this.ejbFile.setOpaque(false);
	    this.ejbFile.setFont(f);
	    
	    this.ejbFile.setBackground(new Color(204, 204, 204));
	    this.ejbFile.setForeground(Color.black);
	    this.ejbFile.setEnabled(true);
	    this.ejbFile.setVisible(true);
	   

	    

	    
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}

	try
	{  // newComp
	    DUPositionComponent(this.newComp, 117, 72, 128, 14, fi);
	     this.choiceGroup.add(this.newComp);
	    
	    this.newComp.setText("Define New Component");
	    this.newComp.setVerticalAlignment(0);
	    this.newComp.setHorizontalAlignment(2);
	   this.newComp.setVerticalTextPosition(0);
	    this.newComp.setHorizontalTextPosition(4);
	    this.newComp.setBorderPainted(false);
	    this.newComp.setMnemonic('N');
	    this.newComp.setMargin(new Insets(2, 2, 2, 2));
	    this.newComp.setOpaque(false);
	    this.newComp.setFont(f);
	    
	    this.newComp.setBackground(new Color(204, 204, 204));
	   this.newComp.setForeground(Color.black);
	    this.newComp.setEnabled(true);
	    this.newComp.setVisible(true);
	   

	    

	    
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}

	try
	{  // jtexta_1
	    // A read-only text area above the buttons, 203 by 38 units, that wraps at word boundaries.
	    // It is not opaque, so the white background set below is not painted.
	    DUPositionComponent(this.jtexta_1, 117, 5, 203, 38, fi);
	    this.jtexta_1.setLineWrap(true);
	   this.jtexta_1.setWrapStyleWord(true);
	    this.jtexta_1.setText("Select import from EJB class file if you are importing an EJB, or select Define new component if you are defining a new component");
	    this.jtexta_1.setEditable(false);
	    this.jtexta_1.setOpaque(false);
	    this.jtexta_1.setFont(f);
	    
	   this.jtexta_1.setBackground(Color.white);
	   this.jtexta_1.setForeground(Color.black);
	    this.jtexta_1.setEnabled(true);
	    this.jtexta_1.setVisible(true);
	   

	    

	    
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}

	
	try
	{  // jlabel1
	    // A left-hand bold label in blue-gray, 96 by 110 units, with no text set here.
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

	

	
	
	return __ret;
    }
    
    /**
     * Wraps an old-style Event in the library's AWTEvent, passes it to the superclass's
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
     * Adds no handling of its own; every event reaches the superclass unchanged.
     */
    public void processEvent( java.awt.AWTEvent e )
    {
		
	
	
	defaultProcessEvent(e);
    }

    /**
     * Disposes the page if it is a Window, otherwise calls removeNotify; the cast through Object
     * lets the instanceof test compile. For the main form, gc and finalization run before
     * System.exit(0), so only other pages return true.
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
