/*
 * Lays out a Swing page headed by a label about the segments this device contains, with a scroll
 * pane and a bold Properties button. Building happens once, in the constructor: create calls
 * createTheForm, which fixes the page font, adds the three components and places the page and each
 * child. Placement goes through DUPositionComponent and DURectangle, which scale dialog units by
 * the average letter width and the font height. destroy disposes the page or removes its peer,
 * then exits the JVM if setMainForm marked it as the main form.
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

public class DBDevPropGOPage5 extends GOJPage {

	protected boolean __mainForm = false;

	public JScrollPane jscroll = new JScrollPane();
	public JButton jcbproperties = new JButton();
	public JLabel jlabel_1 = new JLabel();

	/**
	 * Exceptions from create are caught and written to standard error, so construction never fails
	 * even if the form is incomplete.
	 */
	public DBDevPropGOPage5()
	{
		try {
			create();
		} catch(Exception e) {
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	/**
	 * Only children get the inset offset, which keeps them clear of the page border; passing null
	 * insets places the rectangle as is.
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
		// Integer division drops the fraction before the value becomes a double: 340 pixels over
		// 52 letters gives 6. With no font metrics, every coordinate becomes zero.
		double avgx = fm != null ? fm.stringWidth(alpha)/alpha.length() : 0;
		double avgy = fm != null ? (double)fm.getHeight()/2 : 0.0;
        // With an average width of 6 and a font height of 14, jscroll at (16,29,192,115) becomes
        // x=round(6*16/4)=24, y=round(7*29/4)=51, width=round(6*192/4)=288,
        // height=round(7*115/4)=201 pixels.
        return new Rectangle((int)Math.round(avgx*(double)x/4), (int)Math.round(avgy*(double)y/4), (int)Math.round(avgx*(double)width/4), (int)Math.round(avgy*(double)height/4));
    }

    /**
     * The form builder never sets its result to false, so create returns true unless it throws.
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
   		// The font is applied before any positioning because DURectangle reads getFont(), and all
   		// dialog units depend on it.
   		this.setFont(f);
    	boolean result = true;
     	// A clone of the insets is taken before the layout is installed and is reused for every
     	// child offset.
     	Insets insets = (Insets)this.getInsets().clone();
        this.setBackground(new Color(0xCC,0xCC,0xCC));
        this.setForeground(Color.black);
		ResizePercentLayout layout = new ResizePercentLayout();
		this.setLayout(layout);
		this.add(jlabel_1);
		this.add(jscroll);
		this.add(jcbproperties);
		// The page itself is sized to 229 by 190 units with no inset shift, because
		// DUPositionComponent skips the offset when the component is the page.
		DUPositionComponent(this,0,0,229,190,insets);
		

		// Separate try blocks keep one component's setup error from stopping the others or the
		// layout registration at the end.
		try {
			DUPositionComponent(jlabel_1,9,5,197,10,insets);
			jlabel_1.setText("Segments contained in this device");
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
			DUPositionComponent(jscroll,16,29,192,115,insets);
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
			DUPositionComponent(jcbproperties,133,149,75,14,insets);
			jcbproperties.setHorizontalAlignment(AbstractButton.CENTER);
			jcbproperties.setText("Properties");
			jcbproperties.setVerticalAlignment(AbstractButton.CENTER);
			jcbproperties.setHorizontalAlignment(AbstractButton.CENTER);
			jcbproperties.setVerticalTextPosition(AbstractButton.CENTER);
			jcbproperties.setHorizontalTextPosition(AbstractButton.RIGHT);
			jcbproperties.setMnemonic('P');
			jcbproperties.setMargin(new Insets(2,14,2,14));
			jcbproperties.setOpaque(true);
			jcbproperties.setFont(new Font("Dialog", Font.BOLD, 12));
			jcbproperties.setBackground(new Color(0xCC,0xCC,0xCC));
			jcbproperties.setForeground(Color.black);
			jcbproperties.setEnabled(true);
			jcbproperties.setVisible(true);
		} catch(Exception e) {
			e.printStackTrace();
		}

		layout.setResizePercent(jlabel_1,new Rectangle(0,0,0,0));
		layout.setResizePercent(jscroll,new Rectangle(0,0,0,0));
		layout.setResizePercent(jcbproperties,new Rectangle(0,0,0,0));
      	return result;
    }

    /**
     * A Window is disposed and any other page just drops its native peer. A main form then runs gc
     * and finalization and exits with status 0, so the return is reached only for other pages.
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
     * Events are forwarded unchanged to the superclass handler.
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
     * Converts a legacy Event into the library's AWTEvent and forwards it the same way, always
     * returning false.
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
