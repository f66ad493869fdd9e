/*
 * Builds a Swing wizard page announcing the proxy tables about to be created. It has a heading
 * label and a scroll pane, plus a separator, a progress bar, a View Log button and two summary
 * labels, all of which are created hidden. The constructor allocates every component and calls
 * create, which runs createTheForm to set the page font, add the children and place each one from
 * dialog units through DUPositionComponent and DURectangle. The font must be set before placement
 * because the conversion measures it. Events reach the superclass through defaultProcessEvent, and
 * destroy disposes of the page and ends the runtime when it is the main form.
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

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class ProxyTableWizGOPage6c extends GOJPage 
{
  public JLabel jlabel1;
  public JLabel jlabel_1;
  /**
   * No view is set here; the scroll pane only receives bounds, scroll policies and colors.
   */
  public JScrollPane jscrollp_1;
  public JSeparator jsep_2;
  /**
   * Created hidden with a one-pixel gray line border.
   */
  public JProgressBar jprogb_CS;
  public JLabel jlbl_Summary1;
  public JButton jcb_ViewLog;
  public JLabel jlbl_Summary2;
  
  /**
   * The fields are allocated before create because createTheForm adds and configures them and
   * would hit nulls otherwise. An exception escaping create is printed to standard error, and the
   * partly built page is kept.
   */
  public ProxyTableWizGOPage6c()
  {
    jlabel1 = new JLabel();
    jlabel_1 = new JLabel();
    jscrollp_1 = new JScrollPane();
    jsep_2 = new JSeparator();
    jprogb_CS = new JProgressBar();
    jlbl_Summary1 = new JLabel();
    jcb_ViewLog = new JButton();
    jlbl_Summary2 = new JLabel();
    
    try {
      create();
    } catch (Exception e) {
      System.err.println(e.toString() + " " + e.getMessage());
    }

  } 
  
  /**
   * When true, destroy ends the JVM; changed only through setMainForm.
   */
  protected boolean __mainForm = false;

  /**
   * Children are shifted by the insets' left and top edges, but the page is not, since its bounds
   * are in its parent's coordinates; null insets skip the shift. Example: insets 3,3 and a
   * converted position of 187,30 give bounds at 190,33.
   */
  public void DUPositionComponent(Component component, int x, int y, int width, int height, Insets insets) {
  	
	Rectangle rect = DURectangle(x,y,width,height);
	  
	if ((component != this) && (insets != null) ) {
	  rect.x += insets.left;
	  rect.y += insets.top;  
	}
	component.setBounds(rect);
  }
  
  // Converts dialog units into pixels based on the current font.
  public Rectangle DURectangle(int x, int y, int width, int height) {
  	
	// The mean width of these 52 letters is the horizontal base unit.
	String alphaString = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    FontMetrics fm = getFontMetrics(getFont());
    
	// The integer division truncates the average before it becomes a double; a total width of 416
	// gives 8, and so does 430. Without font metrics both units are 0, so every rectangle is empty
	// at the origin.
	double dluHorizontalUnit = (fm != null) ? fm.stringWidth(alphaString)/alphaString.length() : 0;
	// Half the font height, keeping the fraction; a 15-pixel font height gives 7.5.
	double dluVerticalUnit   = (fm != null) ? (double) fm.getHeight()/2 : 0;
	  
	// Each value is a quarter of its base unit, rounded. For the scroll pane at x 107 with a unit
	// of 7 this gives 187.25, so 187; at y 16 with a vertical unit of 7.5 it gives exactly 30.
	return (new Rectangle((int) Math.round(x * dluHorizontalUnit / 4),
						  (int) Math.round(y * dluVerticalUnit / 4),
						  (int) Math.round(width * dluHorizontalUnit / 4),
						  (int) Math.round(height * dluVerticalUnit / 4)));
  }
  
  /**
   * Since !true is false, createTheForm is always evaluated and its result returned; its
   * exceptions reach the caller.
   */
  public boolean create() throws Exception
  { 
    return (!true  || createTheForm());
  }  

  private boolean createTheForm() throws Exception
  {
	// Plain Dialog at 12 points, set before any placement because DURectangle derives its units
	// from getFont().
	Font thisFont = new Font("Dialog", 0, 12);
    setFont(thisFont);
    
	// A copy of the insets as they are now is used for every placement below.
	Insets insets = (Insets) getInsets().clone();
	
	setBackground(new Color(204, 204, 204));
    setForeground(Color.black);
    
	ResizePercentLayout resizeLayout = new ResizePercentLayout();
    setLayout(resizeLayout);

	add(jlabel1);
    add(jlabel_1);
    add(jscrollp_1);
    add(jsep_2);
    add(jprogb_CS);
    add(jlbl_Summary1);
    add(jcb_ViewLog);
    add(jlbl_Summary2);

    // The page is exempt from the inset shift, so its 349 by 127 dialog units convert straight to
    // its bounds.
    DUPositionComponent(this, 0, 0, 349, 127, insets);
    
	{
	  // Each component is set up in its own try block, so an error in one is printed and the
	  // others are still configured.
	  try { // jlabel1.create
        DUPositionComponent(jlabel1, 5, 10, 96, 110, insets);
		jlabel1.setVerticalAlignment(SwingConstants.CENTER);
        jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
        jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
        jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
        jlabel1.setOpaque(false);
        // Bold and blue-gray, with no text set on this page.
        jlabel1.setFont(new Font("Dialog", 1, 12));
        jlabel1.setBackground(new Color(204, 204, 204));
        jlabel1.setForeground(new Color(102, 102, 153));
        jlabel1.setEnabled(true);
        jlabel1.setVisible(true);
      } catch(Exception e) {e.printStackTrace();}
      try { // jlabel_1.create
        DUPositionComponent(jlabel_1, 107, 5, 229, 10, insets);
        jlabel_1.setText("You are now ready to create the following proxy table(s)");
		jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
        jlabel_1.setHorizontalAlignment(SwingConstants.LEADING);
        jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
        jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
        jlabel_1.setOpaque(false);
        jlabel_1.setFont(thisFont);
        jlabel_1.setBackground(new Color(204, 204, 204));
        jlabel_1.setForeground(Color.black);
        jlabel_1.setEnabled(true);
        jlabel_1.setVisible(true);
      } catch(Exception e) {e.printStackTrace();}
      {
		Font jscrollp_1_f = thisFont;
	  
		try { // jscrollp_1.create
        // The scroll pane spans x 107 to 343 and y 16 to 83 in dialog units, filling the space
        // between the heading above and the separator at y 88.
        DUPositionComponent(jscrollp_1, 107, 16, 236, 67, insets);
				jscrollp_1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				jscrollp_1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jscrollp_1.setOpaque(false);
        jscrollp_1.setFont(jscrollp_1_f);
        jscrollp_1.setBackground(new Color(204, 204, 204));
        jscrollp_1.setForeground(Color.black);
        jscrollp_1.setEnabled(true);
        jscrollp_1.setVisible(true);
        jscrollp_1.getInsets();
      } catch(Exception e) {e.printStackTrace();}
    }

		try { // jsep_2.create
        // A height of 4 dialog units gives a thin rule; with a vertical unit of 7.5 that is
        // round(7.5) = 8 pixels.
        DUPositionComponent(jsep_2, 107, 88, 235, 4, insets);
		jsep_2.setOpaque(false);
        jsep_2.setFont(thisFont);
        jsep_2.setBackground(Color.white);
        jsep_2.setForeground(new Color(102, 102, 153));
        jsep_2.setEnabled(true);
        // Hidden from the start, as are the progress bar, the View Log button and both summary
        // labels below; each still receives its bounds and styling while hidden.
        jsep_2.setVisible(false);
      } catch(Exception e) {e.printStackTrace();}
      try { // jprogb_CS.create
        // The progress bar shares row y 93 with the View Log button, covering x 107 to 267, while
        // the button covers 272 to 341.
        DUPositionComponent(jprogb_CS, 107, 93, 160, 10, insets);
        jprogb_CS.setBorder(BorderFactory.createLineBorder(
								   new Color(102, 102, 102), 1));
        jprogb_CS.setOpaque(true);
        jprogb_CS.setOrientation(SwingConstants.HORIZONTAL);
        jprogb_CS.setFont(new Font("Dialog", 1, 12));
        jprogb_CS.setBackground(new Color(204, 204, 204));
        jprogb_CS.setForeground(new Color(153, 153, 204));
        jprogb_CS.setEnabled(true);
        jprogb_CS.setVisible(false);
      } catch(Exception e) {e.printStackTrace();}
      try { // jlbl_Summary1.create
        // The two summary labels sit on consecutive rows at y 104 and 114, and their texts read as
        // one sentence split across them.
        DUPositionComponent(jlbl_Summary1, 107, 104, 235, 10, insets);
        jlbl_Summary1.setText("Click View Log to see details, or click cancel to exit the wizard");
		jlbl_Summary1.setVerticalAlignment(SwingConstants.CENTER);
        jlbl_Summary1.setHorizontalAlignment(SwingConstants.LEADING);
        jlbl_Summary1.setVerticalTextPosition(SwingConstants.CENTER);
        jlbl_Summary1.setHorizontalTextPosition(SwingConstants.TRAILING);
        jlbl_Summary1.setOpaque(false);
        jlbl_Summary1.setFont(thisFont);
        jlbl_Summary1.setBackground(new Color(204, 204, 204));
        jlbl_Summary1.setForeground(Color.black);
        jlbl_Summary1.setEnabled(true);
        jlbl_Summary1.setVisible(false);
      } catch(Exception e) {e.printStackTrace();}
      try { // jcb_ViewLog.create
        DUPositionComponent(jcb_ViewLog, 272, 93, 69, 10, insets);
		jcb_ViewLog.setHorizontalAlignment(SwingConstants.CENTER);
        jcb_ViewLog.setText(">> View Log");
		jcb_ViewLog.setVerticalAlignment(SwingConstants.CENTER);
        jcb_ViewLog.setHorizontalAlignment(SwingConstants.CENTER);
        jcb_ViewLog.setVerticalTextPosition(SwingConstants.CENTER);
        jcb_ViewLog.setHorizontalTextPosition(SwingConstants.TRAILING);
        jcb_ViewLog.setMnemonic('V');
        // The wide left and right margin of 14 pixels pads the button text horizontally.
        jcb_ViewLog.setMargin(new Insets(2, 14, 2, 14));
        jcb_ViewLog.setOpaque(true);
        jcb_ViewLog.setFont(new Font("Dialog", 1, 12));
        jcb_ViewLog.setBackground(new Color(204, 204, 204));
        jcb_ViewLog.setForeground(Color.black);
        jcb_ViewLog.setEnabled(true);
        jcb_ViewLog.setVisible(false);
      } catch(Exception e) {e.printStackTrace();}
      try { // jlbl_Summary2.create
        DUPositionComponent(jlbl_Summary2, 107, 114, 235, 10, insets);
        jlbl_Summary2.setText("without affecting the tables that were created successfully");
		jlbl_Summary2.setVerticalAlignment(SwingConstants.CENTER);
        jlbl_Summary2.setHorizontalAlignment(SwingConstants.LEADING);
        jlbl_Summary2.setVerticalTextPosition(SwingConstants.CENTER);
        jlbl_Summary2.setHorizontalTextPosition(SwingConstants.TRAILING);
        jlbl_Summary2.setOpaque(false);
        jlbl_Summary2.setFont(thisFont);
        jlbl_Summary2.setBackground(new Color(204, 204, 204));
        jlbl_Summary2.setForeground(Color.black);
        jlbl_Summary2.setEnabled(true);
        jlbl_Summary2.setVisible(false);
      } catch(Exception e) {e.printStackTrace();}
    }

	// Resize settings are registered only after every child is positioned, and all eight children
	// get the same all-zero rectangle.
	resizeLayout.setResizePercent(jlabel1, 	new Rectangle(0, 0, 0, 0));
	resizeLayout.setResizePercent(jlabel_1, 	new Rectangle(0, 0, 0, 0));
	resizeLayout.setResizePercent(jscrollp_1, 	new Rectangle(0, 0, 0, 0));
	resizeLayout.setResizePercent(jsep_2, 	new Rectangle(0, 0, 0, 0));
	resizeLayout.setResizePercent(jprogb_CS, 	new Rectangle(0, 0, 0, 0));
	resizeLayout.setResizePercent(jlbl_Summary1, 	new Rectangle(0, 0, 0, 0));
	resizeLayout.setResizePercent(jcb_ViewLog, 	new Rectangle(0, 0, 0, 0));
	resizeLayout.setResizePercent(jlbl_Summary2, 	new Rectangle(0, 0, 0, 0));

	return (true);
  }

    

//  Method:     defaultHandleEvent
//  Purpose:    Passes an old-style event on to the default event processing
//  Parm:       Event evt: the event to be processed
//  Returns:    always false
//////////////////////////////////////////////////////////////////////////////
  private boolean defaultHandleEvent(Event evt) {
    // Wraps the old-style Event in the AWTEvent subclass so it follows the newer processing path.
    defaultProcessEvent(new AWTEvent(evt));
    return(false);
  }

  /**
   * Calls the superclass directly; going through this.processEvent would come back here through
   * the override and recurse without end.
   */
  private void defaultProcessEvent(java.awt.AWTEvent event)
  {
    super.processEvent(event);
  }

//  Method:     destroy
//  Purpose:    Disposes of the UI and exits the runtime if this is the main form
//  Parm:       N/A
//  Returns:    boolean
//////////////////////////////////////////////////////////////////////////////
  public synchronized boolean destroy() {
    // The cast through Object lets the instanceof check compile regardless of the declared type.
    // Windows are disposed, and other components only release their native peer.
    if (((Object) this) instanceof Window)
      ((Window) (Object) this).dispose();
    else
      removeNotify();

    // The main form ends the JVM with status 0 after a garbage collection and finalization pass,
    // so only a page that is not the main form returns true.
    if (isMainForm()) {
        System.gc();
        System.runFinalization();
        System.exit(0);
    }
    return(true);
  }

//  Method:     isMainForm
//  Purpose:    Indicates whether or not the current GO Forms is serving
//              as the entry form for the GO Template.
//  Parm:       N/A
//  Returns:    boolean
//////////////////////////////////////////////////////////////////////////////
  public boolean isMainForm() {
    return(__mainForm);
  }

//  Method:     processEvent
//  Purpose:    Processes event sent to the page.  Override to extend behavior
//  Parm:       java.awt.AWTEvent e: the event to be processed
//  Returns:    void
//////////////////////////////////////////////////////////////////////////////
  public void processEvent(java.awt.AWTEvent e) {
    // An override of processEvent should still call defaultProcessEvent, or the superclass will
    // not receive events.
    defaultProcessEvent(e);
  }

//  Method:     setMainForm
//  Purpose:    Tells the page if it is serving as the entry form for a
//              GO Template.  If set to true, then the page will exit the
//              runtime when destroyed.
//  Parm:       boolean if the page is serving as the main form
//  Returns:    void
//////////////////////////////////////////////////////////////////////////////
  public void setMainForm(boolean value) {
    __mainForm = value;
  }

  private void unhandledEvent(String s, String s1, Object obj) {
  }


}
