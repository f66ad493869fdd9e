/*
 * A fixed-layout Swing property page for one table: "Segment" and "Show in" combo boxes above a
 * separator, then caption/value label pairs for space reserved, data, index, unused space and
 * approximate rows. The constructor calls create, which calls createTheForm. That method adds each
 * component and places it through DUPositionComponent, which turns dialog-unit coordinates into
 * pixels with DURectangle from the current font's metrics. The remaining methods route AWT events
 * to the superclass and tear the page down, ending the whole process only when the page is flagged
 * as the main form.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class TablePropGOPage2 extends GOJPage
{
	/**
	 * Read by destroy: when true, destroying this page also ends the JVM. It starts false and
	 * changes only through setMainForm.
	 */
	protected boolean  __mainForm = false;
	/**
	 * Components are public and created with the object, so they exist before createTheForm places
	 * them and can be filled in by other code afterwards.
	 */
	public JLabel jlabel_1 = new javax.swing.JLabel();
	public JComboBox  jcombosegment = new javax.swing.JComboBox();
	public JSeparator  jsep_1 = new javax.swing.JSeparator();
	public JLabel jlabel_2 = new javax.swing.JLabel();
	public JLabel jlabelspacereserved = new javax.swing.JLabel();
	public JLabel jlabel_3 = new javax.swing.JLabel();
	public JLabel jlabeldata = new javax.swing.JLabel();
	public JLabel jlabel_4 = new javax.swing.JLabel();
	public JLabel jlabelindex = new javax.swing.JLabel();
	public JLabel jlabel_6 = new javax.swing.JLabel();
	public JLabel jlabelunused = new javax.swing.JLabel();
	public JLabel jlabel_8 = new javax.swing.JLabel();
	public JLabel jlabelrow = new javax.swing.JLabel();
	public JLabel jlabel_9 = new javax.swing.JLabel();
	public JComboBox  jcomboshown = new javax.swing.JComboBox();
    	/** Creates new form */

	public TablePropGOPage2()
	{
		super();
		try {
			// Any exception from building the form is only printed, so the constructor still
			// returns a page that may be only partly laid out.
			create();
		} 
		catch (Exception ex) {
			System.err.println(ex.toString()+" "+ex.getMessage());
		}
	}	
	
	public void DUPositionComponent(Component comp,
					 int l, int t,
					 int w, int h, Insets ins)
	{
        // l, t, w and h are dialog units, not pixels; DURectangle scales them by the current font.
        Rectangle g = DURectangle(l, t, w, h);
        // The page itself is sized without the inset offset; only its children are shifted so they
        // start inside the border. The nested ifs have no braces, so the null check applies only
        // to children.
        if (comp != this)
            if (ins != null)
            {
                g.x += ins.left;    // DU conversion
                g.y += ins.top;
            }
        comp.setBounds(g);

	}

	public Rectangle DURectangle(int l, int t, int w, int h)
	{
	Rectangle g;
	// The average width is measured over these 52 letters rather than a single character, so wide
	// and narrow glyphs even out.
	String dummyProgrammerString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
	
	    // getFont must already return the page font, which is why createTheForm sets the font
	    // before placing anything.
	    FontMetrics fm = getFontMetrics( getFont() );
	    double avgCharWidth=0;
			// stringWidth and length are both int, so the division truncates before widening to
			// double: a width of 370 gives 370/52 = 7, not 7.11.
			if (fm != null)
                avgCharWidth = fm.stringWidth( dummyProgrammerString ) / dummyProgrammerString.length();
	double avgCharHeight=0;
			// Half the line height is one vertical unit here. A null FontMetrics leaves both
			// averages at 0, and every rectangle then comes out empty at the origin.
			if (fm != null)
                avgCharHeight = (double)fm.getHeight() / 2;


            	 // Each coordinate is a quarter of the average character size. With an average
            	 // width of 7 and a height of 15 (7.5 per half), x for l=11 is round(7*11/4) =
            	 // round(19.25) = 19 and y for t=10 is round(7.5*10/4) = round(18.75) = 19.
            	 g = new Rectangle((int)Math.round(avgCharWidth * l/4.0),
                               (int)Math.round(avgCharHeight* t/4.0),
                               (int)Math.round(avgCharWidth * w/4.0),
                               (int)Math.round(avgCharHeight* h/4.0));


	return g;
	}

	
    	/** This method is called from within the constructor to
     	* initialize the form.
     	*/
    	public boolean create() throws Exception {
        	// The true && prefix does not change the result, so create returns whatever
        	// createTheForm returns.
        	return true && createTheForm();
    	}

	private boolean createTheForm() throws Exception
	{
    		// Must come first: every DUPositionComponent call below measures with this font, and
    		// changing it later would not move components that are already placed.
    		setFont(new java.awt.Font("Dialog", 0, 12));

	boolean shown=true;

		// The insets are captured once, so every child is offset by the same border values.
		Insets i = (Insets)getInsets().clone();

    		setBackground(new Color(204, 204, 204));
    		setForeground(java.awt.Color.black);
		// Placement is explicit through setBounds below; this layout manager is kept so the
		// per-component rectangles can be registered with it at the end.
		ResizePercentLayout mgr = new ResizePercentLayout();
		setLayout(mgr);

    		// Components are added in the order they appear on screen, top to bottom and left to
    		// right, which also sets their index in the container.
    		add(jlabel_1);

    		add(jcombosegment);

    		add(jsep_1);

    		add(jlabel_2);

    		add(jlabelspacereserved);

    		add(jlabel_3);

    		add(jlabeldata);

    		add(jlabel_4);

    		add(jlabelindex);

    		add(jlabel_6);

    		add(jlabelunused);

    		add(jlabel_8);

    		add(jlabelrow);

    		add(jlabel_9);

    		add(jcomboshown);

    // Sizes the page to 229 by 179 dialog units, without the inset offset because comp is this.
    DUPositionComponent(this, 0, 0, 229, 179, i);	
        	
            	// Each component is configured in its own try block, so a failure in one prints
            	// its stack trace and the rest are still set up.
            	try{
        	// jlabel_1
  DUPositionComponent(
    	 		jlabel_1	 	 	 		, 11, 10, 38, 10, i);
                     		jlabel_1.setText("Segment");
                     		// Together with setLabelFor below, pressing the mnemonic key moves
                     		// focus to the segment combo box.
                     		jlabel_1.setDisplayedMnemonic('e');

                     		// The alignment integers are SwingConstants values: 0 is CENTER
                     		// vertically, 10 is LEADING horizontally, and 4 places the text to the
                     		// RIGHT of any icon.
                     		jlabel_1.setVerticalAlignment(0);

                     		jlabel_1.setHorizontalAlignment(10);

                     		jlabel_1.setVerticalTextPosition(0);

                     		jlabel_1.setHorizontalTextPosition(4);
                     		jlabel_1.setLabelFor(jcombosegment);

                     		jlabel_1.setOpaque(false);

                     		jlabel_1.setFont(new java.awt.Font("Dialog", 0, 12));

                     		jlabel_1.setBackground(new Color(204, 204, 204));

                     		jlabel_1.setForeground(java.awt.Color.black);

                     		jlabel_1.setEnabled(true);
                     		jlabel_1.setVisible(true);
		}catch(Exception ex){ex.printStackTrace();}
		
            	try{
        	// jcombosegment
  DUPositionComponent(
    	 		jcombosegment	 		, 53, 10, 123, 10, i);
                     		jcombosegment.setOpaque(false);

                     		// Font style 1 is BOLD, so the combo box text stands out from the
                     		// plain (style 0) captions.
                     		jcombosegment.setFont(new java.awt.Font("Dialog", 1, 12));

                     		jcombosegment.setBackground(java.awt.Color.white);

                     		jcombosegment.setForeground(java.awt.Color.black);

                     		jcombosegment.setEnabled(true);

                     		jcombosegment.setVisible(true);
		}catch(Exception ex){ex.printStackTrace();}
		
            	// A one-unit-high horizontal rule that spans nearly the full page width and
            	// separates the two combo boxes' header row from the figures below.
            	try{
        	// jsep_1
  DUPositionComponent(
    	 		jsep_1	 	 		, 5, 34, 225, 1, i);
                     		jsep_1.setOpaque(false);

                     		jsep_1.setFont(new java.awt.Font("Dialog", 0, 12));

                     		jsep_1.setBackground(java.awt.Color.white);

                     		jsep_1.setForeground(new Color(102, 102, 153));

                     		jsep_1.setEnabled(true);

                     		jsep_1.setVisible(true);
		}catch(Exception ex){ex.printStackTrace();}
		
            	try{
        	// jlabel_2
  DUPositionComponent(
    	 		jlabel_2	 	 		, 11, 43, 59, 14, i);
                     		// Captions sit at x=11 and the matching value labels at x=107, in rows
                     		// roughly 19 to 20 units apart starting at y=43.
                     		jlabel_2.setText("Space reserved");

                     		jlabel_2.setVerticalAlignment(0);

                     		jlabel_2.setHorizontalAlignment(10);

                     		jlabel_2.setVerticalTextPosition(0);

                     		jlabel_2.setHorizontalTextPosition(4);

                     		jlabel_2.setOpaque(false);

                     		jlabel_2.setFont(new java.awt.Font("Dialog", 0, 12));

                     		jlabel_2.setBackground(new Color(204, 204, 204));

                     		jlabel_2.setForeground(java.awt.Color.black);

                     		jlabel_2.setEnabled(true);
                     		jlabel_2.setVisible(true);
		}catch(Exception ex){ex.printStackTrace();}
		
            	try{
        	// jlabelspacereserved
  DUPositionComponent(
    	 		jlabelspacereserved	 		, 107, 43, 91, 14, i);
                     		// The value labels keep this text until other code sets the real
                     		// figure through the public field.
                     		jlabelspacereserved.setText("some space");

                     		jlabelspacereserved.setVerticalAlignment(0);

                     		jlabelspacereserved.setHorizontalAlignment(10);

                     		jlabelspacereserved.setVerticalTextPosition(0);

                     		jlabelspacereserved.setHorizontalTextPosition(4);

                     		jlabelspacereserved.setOpaque(false);

                     		jlabelspacereserved.setFont(new java.awt.Font("Dialog", 0, 12));

                     		jlabelspacereserved.setBackground(new Color(204, 204, 204));

                     		jlabelspacereserved.setForeground(java.awt.Color.black);

                     		jlabelspacereserved.setEnabled(true);
                     		jlabelspacereserved.setVisible(true);
		}catch(Exception ex){ex.printStackTrace();}
		
            	try{
        	// jlabel_3
  DUPositionComponent(
    	 		jlabel_3	 	 		, 11, 62, 59, 14, i);
                     		jlabel_3.setText("Used by data");

                     		jlabel_3.setVerticalAlignment(0);

                     		jlabel_3.setHorizontalAlignment(10);

                     		jlabel_3.setVerticalTextPosition(0);

                     		jlabel_3.setHorizontalTextPosition(4);

                     		jlabel_3.setOpaque(false);

                     		jlabel_3.setFont(new java.awt.Font("Dialog", 0, 12));

                     		jlabel_3.setBackground(new Color(204, 204, 204));

                     		jlabel_3.setForeground(java.awt.Color.black);

                     		jlabel_3.setEnabled(true);
                     		jlabel_3.setVisible(true);
		}catch(Exception ex){ex.printStackTrace();}
		
            	try{
        	// jlabeldata
  DUPositionComponent(
    	 		jlabeldata	 		, 107, 62, 91, 14, i);
                     		jlabeldata.setText("some data");

                     		jlabeldata.setVerticalAlignment(0);

                     		jlabeldata.setHorizontalAlignment(10);

                     		jlabeldata.setVerticalTextPosition(0);

                     		jlabeldata.setHorizontalTextPosition(4);

                     		jlabeldata.setOpaque(false);

                     		jlabeldata.setFont(new java.awt.Font("Dialog", 0, 12));

                     		jlabeldata.setBackground(new Color(204, 204, 204));

                     		jlabeldata.setForeground(java.awt.Color.black);

                     		jlabeldata.setEnabled(true);
                     		jlabeldata.setVisible(true);
		}catch(Exception ex){ex.printStackTrace();}
		
            	try{
        	// jlabel_4
  DUPositionComponent(
    	 		jlabel_4	 	 		, 11, 82, 59, 14, i);
                     		jlabel_4.setText("Used by index");

                     		jlabel_4.setVerticalAlignment(0);

                     		jlabel_4.setHorizontalAlignment(10);

                     		jlabel_4.setVerticalTextPosition(0);

                     		jlabel_4.setHorizontalTextPosition(4);

                     		jlabel_4.setOpaque(false);

                     		jlabel_4.setFont(new java.awt.Font("Dialog", 0, 12));

                     		jlabel_4.setBackground(new Color(204, 204, 204));

                     		jlabel_4.setForeground(java.awt.Color.black);

                     		jlabel_4.setEnabled(true);
                     		jlabel_4.setVisible(true);
		}catch(Exception ex){ex.printStackTrace();}
		
            	try{
        	// jlabelindex
  DUPositionComponent(
    	 		jlabelindex	 		, 107, 82, 91, 14, i);
                     		jlabelindex.setText("some index");

                     		jlabelindex.setVerticalAlignment(0);

                     		jlabelindex.setHorizontalAlignment(10);

                     		jlabelindex.setVerticalTextPosition(0);

                     		jlabelindex.setHorizontalTextPosition(4);

                     		jlabelindex.setOpaque(false);

                     		jlabelindex.setFont(new java.awt.Font("Dialog", 0, 12));

                     		jlabelindex.setBackground(new Color(204, 204, 204));

                     		jlabelindex.setForeground(java.awt.Color.black);

                     		jlabelindex.setEnabled(true);
                     		jlabelindex.setVisible(true);
		}catch(Exception ex){ex.printStackTrace();}
		
            	try{
        	// jlabel_6
  DUPositionComponent(
    	 		jlabel_6	 	 		, 11, 101, 59, 14, i);
                     		jlabel_6.setText("Unused");

                     		jlabel_6.setVerticalAlignment(0);

                     		jlabel_6.setHorizontalAlignment(10);

                     		jlabel_6.setVerticalTextPosition(0);

                     		jlabel_6.setHorizontalTextPosition(4);

                     		jlabel_6.setOpaque(false);

                     		jlabel_6.setFont(new java.awt.Font("Dialog", 0, 12));

                     		jlabel_6.setBackground(new Color(204, 204, 204));

                     		jlabel_6.setForeground(java.awt.Color.black);

                     		jlabel_6.setEnabled(true);
                     		jlabel_6.setVisible(true);
		}catch(Exception ex){ex.printStackTrace();}
		
            	try{
        	// jlabelunused
  DUPositionComponent(
    	 		jlabelunused	 		, 107, 101, 85, 14, i);
                     		jlabelunused.setText("some unused");

                     		jlabelunused.setVerticalAlignment(0);

                     		jlabelunused.setHorizontalAlignment(10);

                     		jlabelunused.setVerticalTextPosition(0);

                     		jlabelunused.setHorizontalTextPosition(4);

                     		jlabelunused.setOpaque(false);

                     		jlabelunused.setFont(new java.awt.Font("Dialog", 0, 12));

                     		jlabelunused.setBackground(new Color(204, 204, 204));

                     		jlabelunused.setForeground(java.awt.Color.black);

                     		jlabelunused.setEnabled(true);
                     		jlabelunused.setVisible(true);
		}catch(Exception ex){ex.printStackTrace();}
		
            	try{
        	// jlabel_8
  DUPositionComponent(
    	 		jlabel_8	 	 		, 11, 120, 80, 14, i);
                     		// This caption and "Show in" are 80 units wide instead of 59, to fit
                     		// their longer text.
                     		jlabel_8.setText("Rows (approximate)");

                     		jlabel_8.setVerticalAlignment(0);

                     		jlabel_8.setHorizontalAlignment(10);

                     		jlabel_8.setVerticalTextPosition(0);

                     		jlabel_8.setHorizontalTextPosition(4);

                     		jlabel_8.setOpaque(false);

                     		jlabel_8.setFont(new java.awt.Font("Dialog", 0, 12));

                     		jlabel_8.setBackground(new Color(204, 204, 204));

                     		jlabel_8.setForeground(java.awt.Color.black);

                     		jlabel_8.setEnabled(true);
                     		jlabel_8.setVisible(true);
		}catch(Exception ex){ex.printStackTrace();}
		
            	try{
        	// jlabelrow
  DUPositionComponent(
    	 		jlabelrow	 		, 107, 120, 85, 14, i);
                     		jlabelrow.setText("some row");

                     		jlabelrow.setVerticalAlignment(0);

                     		jlabelrow.setHorizontalAlignment(10);

                     		jlabelrow.setVerticalTextPosition(0);

                     		jlabelrow.setHorizontalTextPosition(4);

                     		jlabelrow.setOpaque(false);

                     		jlabelrow.setFont(new java.awt.Font("Dialog", 0, 12));

                     		jlabelrow.setBackground(new Color(204, 204, 204));

                     		jlabelrow.setForeground(java.awt.Color.black);

                     		jlabelrow.setEnabled(true);
                     		jlabelrow.setVisible(true);
		}catch(Exception ex){ex.printStackTrace();}
		
            	try{
        	// jlabel_9
  DUPositionComponent(
    	 		jlabel_9	 	 		, 11, 139, 80, 14, i);
                     		jlabel_9.setText("Show in");
                     		// Paired with setLabelFor(jcomboshown) so the mnemonic focuses the
                     		// "Show in" combo box.
                     		jlabel_9.setDisplayedMnemonic('S');

                     		jlabel_9.setVerticalAlignment(0);

                     		jlabel_9.setHorizontalAlignment(10);

                     		jlabel_9.setVerticalTextPosition(0);

                     		jlabel_9.setHorizontalTextPosition(4);
                     		jlabel_9.setLabelFor(jcomboshown);

                     		jlabel_9.setOpaque(false);

                     		jlabel_9.setFont(new java.awt.Font("Dialog", 0, 12));

                     		jlabel_9.setBackground(new Color(204, 204, 204));

                     		jlabel_9.setForeground(java.awt.Color.black);

                     		jlabel_9.setEnabled(true);
                     		jlabel_9.setVisible(true);
		}catch(Exception ex){ex.printStackTrace();}
		
            	// Its top is at 140, one unit below its caption at 139, and it is 10 units high
            	// against the caption's 14.
            	try{
        	// jcomboshown
  DUPositionComponent(
    	 		jcomboshown	 		, 107, 140, 70, 10, i);
                     		jcomboshown.setOpaque(false);

                     		jcomboshown.setFont(new java.awt.Font("Dialog", 1, 12));

                     		jcomboshown.setBackground(java.awt.Color.white);

                     		jcomboshown.setForeground(java.awt.Color.black);

                     		jcomboshown.setEnabled(true);

                     		jcomboshown.setVisible(true);
		}catch(Exception ex){ex.printStackTrace();}
		
		// All fifteen components are registered with the layout manager using the same all-zero
		// rectangle.
		mgr.setResizePercent(jlabel_1, new Rectangle(0,0,0,0));
		mgr.setResizePercent(jcombosegment, new Rectangle(0,0,0,0));
		mgr.setResizePercent(jsep_1, new Rectangle(0,0,0,0));
		mgr.setResizePercent(jlabel_2, new Rectangle(0,0,0,0));
		mgr.setResizePercent(jlabelspacereserved, new Rectangle(0,0,0,0));
		mgr.setResizePercent(jlabel_3, new Rectangle(0,0,0,0));
		mgr.setResizePercent(jlabeldata, new Rectangle(0,0,0,0));
		mgr.setResizePercent(jlabel_4, new Rectangle(0,0,0,0));
		mgr.setResizePercent(jlabelindex, new Rectangle(0,0,0,0));
		mgr.setResizePercent(jlabel_6, new Rectangle(0,0,0,0));
		mgr.setResizePercent(jlabelunused, new Rectangle(0,0,0,0));
		mgr.setResizePercent(jlabel_8, new Rectangle(0,0,0,0));
		mgr.setResizePercent(jlabelrow, new Rectangle(0,0,0,0));
		mgr.setResizePercent(jlabel_9, new Rectangle(0,0,0,0));
		mgr.setResizePercent(jcomboshown, new Rectangle(0,0,0,0));

  // shown is never changed after being set to true, so this method returns true whenever it
  // completes without throwing.
  return shown;
	}

	private void unhandledEvent(String eventMethodName, String source, Object ev)
	{
	}

	/**
	 * Wraps a legacy java.awt.Event in an AWTEvent and sends it through the superclass processing.
	 * It always returns false regardless of how the event was handled.
	 */
	private boolean defaultHandleEvent(Event ev)
	{
		defaultProcessEvent(new AWTEvent(ev));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent ev)
	{
		// Calls the superclass directly, so it does not go back through this class's processEvent
		// override and cannot recurse.
		super.processEvent(ev);
	}

	public synchronized boolean destroy()
	{
		// The cast through Object lets the instanceof test compile for a class that is not a
		// Window. A Window is disposed; anything else only releases its native peer through
		// removeNotify.
		if (((Object)this) instanceof Window)
			((Window)(Object)this).dispose();
		else
			removeNotify();
		// Only a page marked with setMainForm(true) takes this branch. It requests garbage
		// collection and finalization and then terminates the JVM, so nothing after a main-form
		// destroy runs.
		if (isMainForm())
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
	 * Every event this page receives goes straight to the superclass handling, with no
	 * page-specific processing.
	 */
	public void processEvent(java.awt.AWTEvent ev)
	{
		defaultProcessEvent(ev);
	}

	public void setMainForm(boolean b)
	{
		// Must be set before destroy is called for destroy to exit the process.
		__mainForm = b;
	}

	
}
