/*
 * Builds a read-only property page of caption and value labels whose positions are given in dialog
 * units, which scale with the page font's average character width and line height. The constructor
 * runs create, which runs createTheForm: that sets the font, adds all twenty components to a
 * ResizePercentLayout, sizes the page, then places each component through DUPositionComponent,
 * which converts the units with DURectangle. Caption labels receive fixed English text here, while
 * the value labels beside them and the two top labels are left without text. destroy tears the
 * page down and also ends the process when setMainForm(true) was called beforehand.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Component;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Property page panel; every component is created with its field, but none is added, sized or
 * given text until create runs from the constructor.
 */
public class RepArtPropGOPage1 extends GOJPage {

  /**
   * Read by destroy: when true, destroying this page exits the whole JVM; set only through
   * setMainForm.
   */
  protected boolean __mainForm = false;

  /**
   * Top-left label, 30 by 20 dialog units, that gets no text or icon in this class.
   */
  public JLabel jlabel1 = new JLabel();
  /**
   * Value labels such as this one sit in the right-hand column next to a caption label and are
   * given no text in this class.
   */
  public JLabel jRepArticle = new JLabel();
  /**
   * Horizontal rule under the header row; jsep_2 below separates the upper block of rows from the
   * lower one.
   */
  public JSeparator jsep_1 = new JSeparator();
  public JLabel jlabelServer = new JLabel();
  public JLabel jServer = new JLabel();
  public JLabel jlabelDatabase = new JLabel();
  public JLabel jDatabase = new JLabel();
  public JLabel jlabelSubscription = new JLabel();
  public JLabel jSubscription = new JLabel();
  public JLabel jlabelOwner = new JLabel();
  public JLabel jOwner = new JLabel();
  public JLabel jlabelType = new JLabel();
  public JLabel jType = new JLabel();
  public JSeparator jsep_2 = new JSeparator();
  public JLabel jlabelProxy = new JLabel();
  public JLabel jProxy = new JLabel();
  public JLabel jlabelState = new JLabel();
  public JLabel jState = new JLabel();
  public JLabel jlabelProc = new JLabel();
  public JLabel jProc = new JLabel();

  /** Initializes the form. */
  public RepArtPropGOPage1()	{
    try {
      // A failure anywhere in create is only printed, so the page can be left with some components
      // added but not positioned.
      this.create();
    }
    catch (Exception e) {
      System.err.println(e.toString() + " " + e.getMessage());
    }
  }
  /**
   *  Positions the component, according to dialog units.
   */
  public void DUPositionComponent(Component component, int x, int y,
      int width, int height, Insets ins)
  {
    // Converts first, then shifts, so insets are added in pixels rather than scaled as dialog
    // units.
    Rectangle rect = DURectangle(x, y, width, height);
    // The page itself is sized without the inset shift, while each child is moved right and down
    // by the left and top inset so dialog-unit origin (0,0) lies inside the border.
    if(component != this && ins != null)
    {
      rect.x += ins.left;
      rect.y += ins.top;
    }
    component.setBounds(rect);
  }
  /**
   *  Translates a rectangle in dialog units to pixels.
   */
  public Rectangle DURectangle(int x, int y, int width, int height)
  {
    String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    // Uses the font set by createTheForm, which is why that method sets the font before
    // positioning anything.
    FontMetrics mets = this.getFontMetrics(this.getFont());
    // Integer division truncates the average width before it becomes a double; for example a
    // 52-letter width of 364 pixels gives 7, and 370 would also give 7; with no metrics both
    // factors are 0 and every rectangle collapses to zero.
    double doubleXFactor = mets != null ? mets.stringWidth(str) / str.length() : 0;
    // Half the line height; with a 16-pixel height the factor is 8.0.
    double doubleYFactor = mets != null ? mets.getHeight() / 2.0 : 0.0;

    // One horizontal unit is a quarter of the average character width and one vertical unit an
    // eighth of the line height; with factors 7 and 8, jServer's (80, 40, 125, 12) becomes x 140,
    // y 80, width round(218.75) = 219, height 24.
    Rectangle rect = new Rectangle(
        (int) java.lang.Math.round(doubleXFactor * x / 4.0),
        (int) java.lang.Math.round(doubleYFactor * y / 4.0),
        (int) java.lang.Math.round(doubleXFactor * width / 4.0),
        (int) java.lang.Math.round(doubleYFactor * height / 4.0) );

    return rect;
  }
  /** Creates the form. */
  public boolean create() throws Exception {

    boolean success_GENERATED = true;
    // The && short-circuits, so any step chained after createTheForm would be skipped once a step
    // returns false.
    success_GENERATED = success_GENERATED && createTheForm();

    return success_GENERATED;
  }
  /**
   *  This method is called to create the form.
   */
  private boolean createTheForm() throws Exception
  {
    boolean success_GENERATED = true;
    // Set on the page before any positioning, because DURectangle measures this.getFont(); setting
    // it later would size everything from the previous font's metrics.
    java.awt.Font	newFont = new java.awt.Font("Dialog",java.awt.Font.PLAIN,12);
    this.setFont(newFont);
    // Read once and reused for every child so all children share the same offset.
    Insets insets = (Insets)this.getInsets().clone();

    this.setBackground(SystemColor.control);
    this.setForeground(SystemColor.windowText);
    // add the components to the resize layout
    ResizePercentLayout	resizePercentLayout = new ResizePercentLayout();

  	// The layout is installed before the children are added, so each add registers its component
  	// with this layout.
  	setLayout(resizePercentLayout);
    add(jlabel1);
    add(jRepArticle);
    add(jsep_1);
    add(jlabelServer);
    add(jServer);
    add(jlabelDatabase);
    add(jDatabase);
    add(jlabelSubscription);
    add(jSubscription);
    add(jlabelOwner);
    add(jOwner);
    add(jlabelType);
    add(jType);
    add(jsep_2);
    add(jlabelProxy);
    add(jProxy);
    add(jlabelState);
    add(jState);
    add(jlabelProc);
    add(jProc);
    // size the form.
    DUPositionComponent(this, 0, 0, 229, 186, insets);

    // position jlabel1
    try {
      // Each component has its own try block, so an exception in one leaves that component partly
      // configured but does not stop the rest from being placed.
      this.DUPositionComponent(jlabel1, 10, 5, 30, 20, insets);
    	jlabel1.setVerticalAlignment(SwingConstants.CENTER);
    	jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
    	jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
    	jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabel1.setOpaque(false);
      jlabel1.setFont(newFont);
      jlabel1.setBackground(SystemColor.control);
      jlabel1.setForeground(SystemColor.windowText);
      jlabel1.setEnabled(true);
      jlabel1.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jRepArticle
    try {
      this.DUPositionComponent(jRepArticle, 80, 10, 125, 12, insets);
    	jRepArticle.setVerticalAlignment(SwingConstants.CENTER);
    	jRepArticle.setHorizontalAlignment(SwingConstants.LEADING);
    	jRepArticle.setVerticalTextPosition(SwingConstants.CENTER);
    	jRepArticle.setHorizontalTextPosition(SwingConstants.RIGHT);
      jRepArticle.setOpaque(false);
      jRepArticle.setFont(newFont);
      jRepArticle.setBackground(SystemColor.control);
      jRepArticle.setForeground(SystemColor.windowText);
      jRepArticle.setEnabled(true);
      jRepArticle.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jsep_1
    try {
      // Separators are one vertical unit tall and use the highlight and shadow system colours
      // instead of the label colours.
      this.DUPositionComponent(jsep_1, 5, 30, 225, 1, insets);
      jsep_1.setOpaque(false);
      jsep_1.setFont(newFont);
      jsep_1.setBackground(SystemColor.controlLtHighlight);
      jsep_1.setForeground(SystemColor.controlShadow);
      jsep_1.setEnabled(true);
      jsep_1.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jlabelServer
    try {
      // Upper rows start at y 40 and step by 16 units; a 12-unit label height leaves a 4-unit gap,
      // and captions occupy x 10 to 65 with values starting at x 80.
      this.DUPositionComponent(jlabelServer, 10, 40, 55, 12, insets);
        // Only caption labels receive text in this method; the caption text for jlabelOwner below
        // is "Creator:", not a word matching its field name.
        jlabelServer.setText("Server:");
    	jlabelServer.setVerticalAlignment(SwingConstants.CENTER);
    	jlabelServer.setHorizontalAlignment(SwingConstants.LEADING);
    	jlabelServer.setVerticalTextPosition(SwingConstants.CENTER);
    	jlabelServer.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelServer.setOpaque(false);
      jlabelServer.setFont(newFont);
      jlabelServer.setBackground(SystemColor.control);
      jlabelServer.setForeground(SystemColor.windowText);
      jlabelServer.setEnabled(true);
      jlabelServer.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jServer
    try {
      this.DUPositionComponent(jServer, 80, 40, 125, 12, insets);
    	jServer.setVerticalAlignment(SwingConstants.CENTER);
    	jServer.setHorizontalAlignment(SwingConstants.LEADING);
    	jServer.setVerticalTextPosition(SwingConstants.CENTER);
    	jServer.setHorizontalTextPosition(SwingConstants.RIGHT);
      jServer.setOpaque(false);
      jServer.setFont(newFont);
      jServer.setBackground(SystemColor.control);
      jServer.setForeground(SystemColor.windowText);
      jServer.setEnabled(true);
      jServer.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jlabelDatabase
    try {
      this.DUPositionComponent(jlabelDatabase, 10, 56, 55, 12, insets);
        jlabelDatabase.setText("Database:");
    	jlabelDatabase.setVerticalAlignment(SwingConstants.CENTER);
    	jlabelDatabase.setHorizontalAlignment(SwingConstants.LEADING);
    	jlabelDatabase.setVerticalTextPosition(SwingConstants.CENTER);
    	jlabelDatabase.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelDatabase.setOpaque(false);
      jlabelDatabase.setFont(newFont);
      jlabelDatabase.setBackground(SystemColor.control);
      jlabelDatabase.setForeground(SystemColor.windowText);
      jlabelDatabase.setEnabled(true);
      jlabelDatabase.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jDatabase
    try {
      this.DUPositionComponent(jDatabase, 80, 56, 125, 12, insets);
    	jDatabase.setVerticalAlignment(SwingConstants.CENTER);
    	jDatabase.setHorizontalAlignment(SwingConstants.LEADING);
    	jDatabase.setVerticalTextPosition(SwingConstants.CENTER);
    	jDatabase.setHorizontalTextPosition(SwingConstants.RIGHT);
      jDatabase.setOpaque(false);
      jDatabase.setFont(newFont);
      jDatabase.setBackground(SystemColor.control);
      jDatabase.setForeground(SystemColor.windowText);
      jDatabase.setEnabled(true);
      jDatabase.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jlabelSubscription
    try {
      this.DUPositionComponent(jlabelSubscription, 10, 72, 55, 12, insets);
        jlabelSubscription.setText("Subscription:");
    	jlabelSubscription.setVerticalAlignment(SwingConstants.CENTER);
    	jlabelSubscription.setHorizontalAlignment(SwingConstants.LEADING);
    	jlabelSubscription.setVerticalTextPosition(SwingConstants.CENTER);
    	jlabelSubscription.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelSubscription.setOpaque(false);
      jlabelSubscription.setFont(newFont);
      jlabelSubscription.setBackground(SystemColor.control);
      jlabelSubscription.setForeground(SystemColor.windowText);
      jlabelSubscription.setEnabled(true);
      jlabelSubscription.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jSubscription
    try {
      this.DUPositionComponent(jSubscription, 80, 72, 125, 12, insets);
    	jSubscription.setVerticalAlignment(SwingConstants.CENTER);
    	jSubscription.setHorizontalAlignment(SwingConstants.LEADING);
    	jSubscription.setVerticalTextPosition(SwingConstants.CENTER);
    	jSubscription.setHorizontalTextPosition(SwingConstants.RIGHT);
      jSubscription.setOpaque(false);
      jSubscription.setFont(newFont);
      jSubscription.setBackground(SystemColor.control);
      jSubscription.setForeground(SystemColor.windowText);
      jSubscription.setEnabled(true);
      jSubscription.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jlabelOwner
    try {
      this.DUPositionComponent(jlabelOwner, 10, 88, 55, 12, insets);
        jlabelOwner.setText("Creator:");
    	jlabelOwner.setVerticalAlignment(SwingConstants.CENTER);
    	jlabelOwner.setHorizontalAlignment(SwingConstants.LEADING);
    	jlabelOwner.setVerticalTextPosition(SwingConstants.CENTER);
    	jlabelOwner.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelOwner.setOpaque(false);
      jlabelOwner.setFont(newFont);
      jlabelOwner.setBackground(SystemColor.control);
      jlabelOwner.setForeground(SystemColor.windowText);
      jlabelOwner.setEnabled(true);
      jlabelOwner.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jOwner
    try {
      this.DUPositionComponent(jOwner, 80, 88, 125, 12, insets);
    	jOwner.setVerticalAlignment(SwingConstants.CENTER);
    	jOwner.setHorizontalAlignment(SwingConstants.LEADING);
    	jOwner.setVerticalTextPosition(SwingConstants.CENTER);
    	jOwner.setHorizontalTextPosition(SwingConstants.RIGHT);
      jOwner.setOpaque(false);
      jOwner.setFont(newFont);
      jOwner.setBackground(SystemColor.control);
      jOwner.setForeground(SystemColor.windowText);
      jOwner.setEnabled(true);
      jOwner.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jlabelType
    try {
      this.DUPositionComponent(jlabelType, 10, 104, 55, 12, insets);
        jlabelType.setText("Type:");
    	jlabelType.setVerticalAlignment(SwingConstants.CENTER);
    	jlabelType.setHorizontalAlignment(SwingConstants.LEADING);
    	jlabelType.setVerticalTextPosition(SwingConstants.CENTER);
    	jlabelType.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelType.setOpaque(false);
      jlabelType.setFont(newFont);
      jlabelType.setBackground(SystemColor.control);
      jlabelType.setForeground(SystemColor.windowText);
      jlabelType.setEnabled(true);
      jlabelType.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jType
    try {
      this.DUPositionComponent(jType, 80, 104, 125, 12, insets);
    	jType.setVerticalAlignment(SwingConstants.CENTER);
    	jType.setHorizontalAlignment(SwingConstants.LEADING);
    	jType.setVerticalTextPosition(SwingConstants.CENTER);
    	jType.setHorizontalTextPosition(SwingConstants.RIGHT);
      jType.setOpaque(false);
      jType.setFont(newFont);
      jType.setBackground(SystemColor.control);
      jType.setForeground(SystemColor.windowText);
      jType.setEnabled(true);
      jType.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jsep_2
    try {
      // Second rule at y 125, just under the Type row that ends at 104 + 12 = 116.
      this.DUPositionComponent(jsep_2, 5, 125, 225, 1, insets);
      jsep_2.setOpaque(false);
      jsep_2.setFont(newFont);
      jsep_2.setBackground(SystemColor.controlLtHighlight);
      jsep_2.setForeground(SystemColor.controlShadow);
      jsep_2.setEnabled(true);
      jsep_2.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jlabelProxy
    try {
      // Lower rows run Proc at y 135, Proxy at 151 and State at 167, so screen order follows these
      // coordinates, not the order of these blocks or of the add calls.
      this.DUPositionComponent(jlabelProxy, 10, 151, 55, 12, insets);
        jlabelProxy.setText("Proxy Table:");
    	jlabelProxy.setVerticalAlignment(SwingConstants.CENTER);
    	jlabelProxy.setHorizontalAlignment(SwingConstants.LEADING);
    	jlabelProxy.setVerticalTextPosition(SwingConstants.CENTER);
    	jlabelProxy.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelProxy.setOpaque(false);
      jlabelProxy.setFont(newFont);
      jlabelProxy.setBackground(SystemColor.control);
      jlabelProxy.setForeground(SystemColor.windowText);
      jlabelProxy.setEnabled(true);
      jlabelProxy.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jProxy
    try {
      // Lower value labels start at x 110 and are 115 wide, because the Distribution Procedure
      // caption below spans x 10 to 100.
      this.DUPositionComponent(jProxy, 110, 151, 115, 12, insets);
    	jProxy.setVerticalAlignment(SwingConstants.CENTER);
    	jProxy.setHorizontalAlignment(SwingConstants.LEADING);
    	jProxy.setVerticalTextPosition(SwingConstants.CENTER);
    	jProxy.setHorizontalTextPosition(SwingConstants.RIGHT);
      jProxy.setOpaque(false);
      jProxy.setFont(newFont);
      jProxy.setBackground(SystemColor.control);
      jProxy.setForeground(SystemColor.windowText);
      jProxy.setEnabled(true);
      jProxy.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jlabelState
    try {
      this.DUPositionComponent(jlabelState, 10, 167, 55, 12, insets);
        jlabelState.setText("State:");
    	jlabelState.setVerticalAlignment(SwingConstants.CENTER);
    	jlabelState.setHorizontalAlignment(SwingConstants.LEADING);
    	jlabelState.setVerticalTextPosition(SwingConstants.CENTER);
    	jlabelState.setHorizontalTextPosition(SwingConstants.RIGHT);
      jlabelState.setOpaque(false);
      jlabelState.setFont(newFont);
      jlabelState.setBackground(SystemColor.control);
      jlabelState.setForeground(SystemColor.windowText);
      jlabelState.setEnabled(true);
      jlabelState.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jState
    try {
      this.DUPositionComponent(jState, 110, 167, 115, 12, insets);
    	jState.setVerticalAlignment(SwingConstants.CENTER);
    	jState.setHorizontalAlignment(SwingConstants.LEADING);
    	jState.setVerticalTextPosition(SwingConstants.CENTER);
    	jState.setHorizontalTextPosition(SwingConstants.RIGHT);
      jState.setOpaque(false);
      jState.setFont(newFont);
      jState.setBackground(SystemColor.control);
      jState.setForeground(SystemColor.windowText);
      jState.setEnabled(true);
      jState.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jlabelProc
    try {
      // Wider caption, 90 units, to fit the longest text on the page; this pair uses TRAILING
      // rather than RIGHT for the text position.
      this.DUPositionComponent(jlabelProc, 10, 135, 90, 12, insets);
        jlabelProc.setText("Distribution Procedure:");
    	jlabelProc.setVerticalAlignment(SwingConstants.CENTER);
    	jlabelProc.setHorizontalAlignment(SwingConstants.LEADING);
    	jlabelProc.setVerticalTextPosition(SwingConstants.CENTER);
    	jlabelProc.setHorizontalTextPosition(SwingConstants.TRAILING);
      jlabelProc.setOpaque(false);
      jlabelProc.setFont(newFont);
      jlabelProc.setBackground(SystemColor.control);
      jlabelProc.setForeground(SystemColor.windowText);
      jlabelProc.setEnabled(true);
      jlabelProc.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}

    // position jProc
    try {
      this.DUPositionComponent(jProc, 110, 135, 115, 12, insets);
    	jProc.setVerticalAlignment(SwingConstants.CENTER);
    	jProc.setHorizontalAlignment(SwingConstants.LEADING);
    	jProc.setVerticalTextPosition(SwingConstants.CENTER);
    	jProc.setHorizontalTextPosition(SwingConstants.TRAILING);
      jProc.setOpaque(false);
      jProc.setFont(newFont);
      jProc.setBackground(SystemColor.control);
      jProc.setForeground(SystemColor.windowText);
      jProc.setEnabled(true);
      jProc.setVisible(true);
    }
    catch (Exception ex) {ex.printStackTrace();}


    // Resize configuration entries
    resizePercentLayout.setResizePercent(jlabel1, new Rectangle(0,0,0,0));
    // Resize entries, beginning with jlabel1's on the line above, give each of the twenty added
    // components the same zero Rectangle and are registered only after every component has its
    // bounds.
    resizePercentLayout.setResizePercent(jRepArticle, new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jsep_1, new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jlabelServer, new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jServer, new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jlabelDatabase, new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jDatabase, new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jlabelSubscription, new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jSubscription, new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jlabelOwner, new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jOwner, new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jlabelType, new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jType, new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jsep_2, new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jlabelProxy, new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jProxy, new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jlabelState, new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jState, new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jlabelProc, new Rectangle(0,0,0,0));
    resizePercentLayout.setResizePercent(jProc, new Rectangle(0,0,0,0));

    // Always true when reached: per-component failures are caught above, and any other exception
    // propagates out through create to the constructor.
    return success_GENERATED;
  }

  /**
   * Wraps an old-style java.awt.Event into the AWTEvent type from the zalroto.powerj.event package
   * and hands it on for processing; returning false reports the event as unconsumed to its caller.
   */
  private boolean defaultHandleEvent(Event event) {
    AWTEvent anAWTEvent = new AWTEvent(event);

		// Passes the wrapped event on to processEvent of the superclass.
    defaultProcessEvent(anAWTEvent);
    return false;
  }

  private void	defaultProcessEvent(java.awt.AWTEvent anAWTEvent) {
    // Calls the superclass directly because this.processEvent is overridden to call this method,
    // so dispatching through it would recurse without end.
    super.processEvent(anAWTEvent);
  }

  public synchronized boolean destroy() {
    // The cast through Object lets the instanceof test compile whatever GOJPage's declared
    // supertype is; a window is disposed, any other component only has its native peer released.
    if ( (Object) this instanceof Window ) {
      ((Window) (Object) this).dispose();
    }
    else {
      this.removeNotify();
    }
    // For a main form the JVM is shut down after garbage collection and finalization are
    // requested, so this method returns true only for forms that are not the main form.
    if (isMainForm()) {
      System.gc();
      System.runFinalization();
      System.exit(0);
    }
    return true;
  }
  public boolean isMainForm() {
    return this.__mainForm;
  }
  /**
   * Overrides processEvent only to forward each event unchanged to the superclass implementation
   * via defaultProcessEvent.
   */
  public void processEvent(java.awt.AWTEvent anAWTEvent)  {
    defaultProcessEvent(anAWTEvent);
  }
  /**
   * Must be called before destroy for the exit path there to apply; the field starts as false.
   */
  public void setMainForm(boolean main) {
    this.__mainForm= main;
  }
  private void unhandledEvent(String componentName, String eventName, Object eventArgs)
  {
  }
} // end of class RepArtPropGOPage1
