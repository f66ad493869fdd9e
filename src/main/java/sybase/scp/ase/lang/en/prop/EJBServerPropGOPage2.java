/*
 * Builds a Swing property page holding a caption label, a scroll pane, and Add and Delete buttons.
 * The constructor calls create, which runs createTheForm. createTheForm sets the page font, adds
 * the four children to a ResizePercentLayout and places each one through DUPositionComponent.
 * Positions are given in font-relative units that DURectangle converts to pixels from the page's
 * current font metrics, so the font must be set before anything is placed. destroy tears the page
 * down, and it ends the process when setMainForm has flagged the page as the main form.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class EJBServerPropGOPage2 extends GOJPage
{
    /**
     * Read by destroy to decide whether closing this page also exits the process; false unless
     * setMainForm(true) is called.
     */
    protected boolean	__mainForm = false;
    public JLabel jlabel_1 = new JLabel();
    public JScrollPane jscroller = new JScrollPane();
    public JButton addButton = new JButton();
    public JButton deleteButton = new JButton();

    public EJBServerPropGOPage2()
    {
	    try
	    {
		    create();
	    }
	    catch (Exception e)
	    {
		    // Failures during create are only printed, so the page is still constructed, possibly
		    // with some children unplaced.
		    System.err.println(e.toString() + " " + e.getMessage());
	    }
    }
    /**
     * The container's top-left insets are added to every child's position, but never to the page
     * itself, because its own bounds are relative to its parent.
     */
    public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets i)
    {
	    Rectangle r_rect = DURectangle(x, y, w, h);
	    if (comp != this && i != null)
	    {
    		r_rect.x += i.left;
	    	r_rect.y += i.top;       // adjust to container's insets
    	}
    	comp.setBounds(r_rect);
    }
    /**
     * Horizontal units are a quarter of the average character width, and vertical units are a
     * quarter of half the font height. Example: if the 52 letters measure 364 pixels, dChar is 7
     * and x=11 gives round(7*11/4)=19; a font height of 16 gives dLine 8, and y=19 gives
     * round(8*19/4)=38.
     */
    public Rectangle DURectangle(int x, int y, int w, int h)
    {
	    double dChar, dLine;
	    String str52 = 
    		"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	    FontMetrics fm;
	    fm = ((Component) this).getFontMetrics(((Component) this).getFont());
	    // The average width is computed with integer division, so it is rounded down; with no
	    // metrics, every result collapses to zero.
	    dChar = (fm != null ? fm.stringWidth(str52)/str52.length() : 0);
	    dLine = (fm != null ? fm.getHeight()/2.0 : 0);
	    return new Rectangle((int) Math.round(dChar*x/4.0), 
    	    (int) Math.round(dLine*y/4.0),
	    	(int) Math.round(dChar*w/4.0),
	    	(int) Math.round(dLine*h/4.0)
			);
    }
    public boolean create() throws Exception
    {
    	boolean	bResult = false;
	    // Only createTheForm can change the result, and it returns true whenever it does not
	    // throw.
	    bResult= true;
	    bResult&= createTheForm();
	    return bResult;
    }
    private boolean createTheForm() throws Exception
    {
	    boolean	bResult = false;
	    Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
	    bResult=true;
	    // The font must be set before any DUPositionComponent call, since DURectangle measures
	    // this page's font.
	    this.setFont(defaultFont);

    	Insets tempInsets;
    	// The insets are captured once and cloned, so every child is offset by the same values.
    	tempInsets = (Insets) this.getInsets().clone();
    	this.setBackground(new Color(0xcccccc));

	    this.setForeground(Color.black);
    	ResizePercentLayout layout = new ResizePercentLayout();
	    ((Container) this).setLayout(layout);
    	((Container) this).add(jlabel_1);
    	((Container) this).add(jscroller);
    	((Container) this).add(addButton);
    	((Container) this).add(deleteButton);

    	// Sizes the page itself to 236 by 196 units, without any inset offset.
    	DUPositionComponent(this,0,0,236,196,tempInsets);
    	try
    	{
	    	// Each child is configured in its own try block, so a failure in one still lets the
	    	// remaining children be set up.
	    	DUPositionComponent(jlabel_1,11,5,149,10,tempInsets);
	    	jlabel_1.setText("The value set for each of the properties");
    		jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
    		jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
    		jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
    		jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
    		jlabel_1.setOpaque(false);
	    	jlabel_1.setFont(defaultFont);

	    	jlabel_1.setBackground(new Color(0xcccccc));
    		jlabel_1.setForeground(Color.black);
	    	jlabel_1.setEnabled(true);
		    jlabel_1.setVisible(true);
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}

	    try
    	{
	    	DUPositionComponent(jscroller,11,19,220,139,tempInsets);
	    	jscroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
	    	jscroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	    	jscroller.setOpaque(false);
			jscroller.setFont(defaultFont);

    		jscroller.setBackground(new Color(0xcccccc));
    		jscroller.setForeground(Color.black);
	    	jscroller.setEnabled(true);
		    jscroller.setVisible(true);
    		Insets scrollerInsets = jscroller.getInsets();
	    }
    	catch (Exception e)
    	{
    		e.printStackTrace();
	    }

    	try
    	{
	    	// The two buttons share the same row and size, and the Delete button starts 86 units
	    	// to the right of Add.
	    	DUPositionComponent(addButton,69,163,69,14,tempInsets);
	    	addButton.setHorizontalAlignment(SwingConstants.CENTER);
	    	addButton.setText("Add");
			addButton.setVerticalAlignment(SwingConstants.CENTER);
    		addButton.setHorizontalAlignment(SwingConstants.CENTER);
    		addButton.setVerticalTextPosition(SwingConstants.CENTER);
    		addButton.setHorizontalTextPosition(SwingConstants.RIGHT);
    		addButton.setMnemonic('A');
	    	addButton.setMargin(new Insets(2,14,2,14));
    		addButton.setOpaque(true);
	    	addButton.setFont(new Font("Dialog", Font.BOLD, 12));

    		addButton.setBackground(new Color(0xcccccc));
    		addButton.setForeground(Color.black);
		    addButton.setEnabled(true);
		    addButton.setVisible(true);
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}

    	try
    	{
	    	DUPositionComponent(deleteButton,155,163,69,14,tempInsets);
	    	deleteButton.setHorizontalAlignment(SwingConstants.CENTER);
	    	deleteButton.setText("Delete");
			deleteButton.setVerticalAlignment(SwingConstants.CENTER);
    		deleteButton.setHorizontalAlignment(SwingConstants.CENTER);
    		deleteButton.setVerticalTextPosition(SwingConstants.CENTER);
    		deleteButton.setHorizontalTextPosition(SwingConstants.RIGHT);
    		deleteButton.setMnemonic('D');
	    	deleteButton.setMargin(new Insets(2,14,2,14));
    		deleteButton.setOpaque(true);
    		deleteButton.setFont(new Font("Dialog", Font.BOLD, 12));

		    deleteButton.setBackground(new Color(0xcccccc));
    		deleteButton.setForeground(Color.black);
	    	deleteButton.setEnabled(true);
		    deleteButton.setVisible(true);
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    	}

	    layout.setResizePercent(jlabel_1, new Rectangle(0,0,0,0));
	    layout.setResizePercent(jscroller, new Rectangle(0,0,0,0));
	    layout.setResizePercent(addButton, new Rectangle(0,0,0,0));
	    layout.setResizePercent(deleteButton, new Rectangle(0,0,0,0));
    	return bResult;
}

    private boolean defaultHandleEvent(Event e)
{
	    // Wraps the legacy Event in the library's AWTEvent and hands it to the superclass
	    // processing; false reports the event as not consumed.
	    defaultProcessEvent(new AWTEvent(e));
	    return false;
}
private void defaultProcessEvent(java.awt.AWTEvent e)
{
	    super.processEvent(e);
}
    public synchronized boolean destroy()
    {
   		// A window is disposed outright; any other page is only detached from its native peer.
   		if ((Object) this instanceof Window) {
   	        ((Window) (Object) this).dispose();
   	    } else {
	        ((JComponent) this).removeNotify();
	    }
	    if (isMainForm())
	    {
		    // Only a main form gets this path: it requests collection and finalization, then
		    // terminates the JVM, so the return below is never reached.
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
    /**
     * Every AWT event is routed through defaultProcessEvent to the superclass handling, with no
     * page-specific behaviour.
     */
    public void processEvent(java.awt.AWTEvent e)
    {
	    defaultProcessEvent(e);
    }
    public void setMainForm(boolean b)
    {
	    __mainForm = b;
    }
    private void unhandledEvent(String strEventName, String strEventType, Object srcControl)
    {
    }
}
