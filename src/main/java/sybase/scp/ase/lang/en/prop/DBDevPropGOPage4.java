/*
 * Builds a fixed-size Swing page with three parts: a label saying which databases occupy space on
 * this device, an empty scroll pane below it, and a bold Properties button. The constructor calls
 * create, which delegates to createTheForm. That method sets the page font first, then adds the
 * components and sizes the page and each child through DUPositionComponent. DUPositionComponent
 * turns dialog-unit coordinates into pixels using the font metrics in DURectangle. destroy
 * releases the page and ends the JVM when the main-form flag set by setMainForm is true.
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

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DBDevPropGOPage4 extends GOJPage {

	protected boolean __mainForm = false;

	public JScrollPane jscroll = new JScrollPane();
	public JButton propertiesButton = new JButton();
	public JLabel jlabel_1 = new JLabel();

	/**
	 * A failure in create is only printed to standard error, so the page can be left partly built
	 * without the caller knowing.
	 */
	public DBDevPropGOPage4()
	{
		try {
			create();
		} catch(Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	/**
	 * Child rectangles are shifted by the page's left and top insets so they sit inside its
	 * border; the page itself is placed at the raw pixel rectangle, and a null insets skips the
	 * shift.
	 */
	public void DUPositionComponent(Component co, int x, int y, int width, int height, Insets insets) {
		Rectangle rc = DURectangle(x,y,width,height);
		if((co != this) && (insets != null)) {
			rc.x += insets.left;
			rc.y += insets.top;
		}
		co.setBounds(rc);
	}

	// Converts dialog units (quarter of average char width / eighth of font height) to pixels.
	public Rectangle DURectangle(int x, int y, int width, int height) {
		String alpha = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// The width is divided as integers before widening to double, so the fraction is dropped:
		// a string width of 370 over 52 letters gives 7, not 7.115. Without font metrics, both
		// averages are zero and every rectangle collapses to 0,0,0,0.
		double avgx = fm != null ? fm.stringWidth(alpha)/alpha.length() : 0;
		// Half the font height divided by four below makes one vertical unit an eighth of the
		// height.
		double avgy = fm != null ? (double)fm.getHeight()/2 : 0.0;
        // With an average width of 7 and a height of 16, jlabel_1 at (11,5,197,10) becomes
        // x=round(7*11/4)=19, y=round(8*5/4)=10, width=round(7*197/4)=345, height=round(8*10/4)=20
        // pixels.
        return new Rectangle((int)Math.round(avgx*(double)x/4), (int)Math.round(avgy*(double)y/4), (int)Math.round(avgx*(double)width/4), (int)Math.round(avgy*(double)height/4));
    }

    /**
     * createTheForm only returns true or throws, so in practice the result is true or an
     * exception.
     */
    public boolean create() 
    	throws Exception
    {
    	boolean result = true;
    	result = result && createTheForm();
    	return result;
    }

    private boolean createTheForm()
    	throws Exception
    {
        Font f = new Font("Dialog",Font.PLAIN,12);
   		// The font must be set before any DUPositionComponent call, because DURectangle measures
   		// getFont(); setting it later would size everything from a different font.
   		this.setFont(f);
    	boolean result = true;
     	// The insets are cloned once, before the layout changes, and that single copy offsets
     	// every child.
     	Insets insets = (Insets)this.getInsets().clone();
        this.setBackground(new Color(0xCC,0xCC,0xCC));
        this.setForeground(Color.black);
		ResizePercentLayout layout = new ResizePercentLayout();
		this.setLayout(layout);
		this.add(jlabel_1);
		this.add(jscroll);
		this.add(propertiesButton);
		DUPositionComponent(this,0,0,232,182,insets);
		

		// Each component is configured in its own try, so an exception in one still lets the rest
		// be set up and registered with the layout.
		try {
			DUPositionComponent(jlabel_1,11,5,197,10,insets);
			jlabel_1.setText("The following databases occupy space on this device");
			jlabel_1.setVerticalAlignment(AbstractButton.CENTER);
			jlabel_1.setHorizontalAlignment(AbstractButton.LEFT);
			jlabel_1.setVerticalTextPosition(AbstractButton.CENTER);
			jlabel_1.setHorizontalTextPosition(AbstractButton.RIGHT);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(f);
			jlabel_1.setBackground(new Color(0xCC,0xCC,0xCC));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		} catch(Exception e) {
			e.printStackTrace();
		}

		f = f;
		Font f2 = null;
		try {
			DUPositionComponent(jscroll,11,19,214,134,insets);
			jscroll.setVerticalScrollBarPolicy(jscroll.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscroll.setHorizontalScrollBarPolicy(jscroll.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscroll.setOpaque(false);
			jscroll.setFont(f);
			jscroll.setBackground(new Color(0xCC,0xCC,0xCC));
			jscroll.setForeground(Color.black);
			jscroll.setEnabled(true);
			jscroll.setVisible(true);
			jscroll.getInsets();
		} catch(Exception e) {
			e.printStackTrace();
		}

		try {
			DUPositionComponent(propertiesButton,144,158,80,14,insets);
			propertiesButton.setHorizontalAlignment(AbstractButton.CENTER);
			propertiesButton.setText("Properties");
			propertiesButton.setVerticalAlignment(AbstractButton.CENTER);
			propertiesButton.setHorizontalAlignment(AbstractButton.CENTER);
			propertiesButton.setVerticalTextPosition(AbstractButton.CENTER);
			propertiesButton.setHorizontalTextPosition(AbstractButton.RIGHT);
			propertiesButton.setMnemonic('P');
			propertiesButton.setMargin(new Insets(2,14,2,14));
			propertiesButton.setOpaque(true);
			propertiesButton.setFont(new Font("Dialog", Font.BOLD, 12));
			propertiesButton.setBackground(new Color(0xCC,0xCC,0xCC));
			propertiesButton.setForeground(Color.black);
			propertiesButton.setEnabled(true);
			propertiesButton.setVisible(true);
		} catch(Exception e) {
			e.printStackTrace();
		}

		layout.setResizePercent(jlabel_1,new Rectangle(0,0,0,0));
		layout.setResizePercent(jscroll,new Rectangle(0,0,0,0));
		layout.setResizePercent(propertiesButton,new Rectangle(0,0,0,0));
      	return result;
    }

    /**
     * When the page is a Window it is disposed; otherwise only its native peer is removed. For a
     * main form, the process exits, so true is returned only for pages that are not main forms.
     */
    public synchronized boolean destroy() {
        if ((Object)this instanceof Window)
			((Window)(Object)this).dispose();
		else
		    removeNotify();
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

    /**
     * Every event goes straight to the superclass handler, with no filtering here.
     */
    public void processEvent(java.awt.AWTEvent e)
	{
		defaultProcessEvent(e);
	}

    public void setMainForm(boolean mainForm)
	{
		__mainForm = mainForm;
    }

    /**
     * An old-style Event is wrapped in the library's AWTEvent and routed the same way; it always
     * reports false.
     */
    private boolean defaultHandleEvent(Event event) {
        defaultProcessEvent(new zalroto.powerj.event.AWTEvent(event));
        return false;
    }

    private void defaultProcessEvent(java.awt.AWTEvent e) {
        super.processEvent(e);
    }

	private void unhandledEvent(String name, String event, Object item) {
	}
   }
