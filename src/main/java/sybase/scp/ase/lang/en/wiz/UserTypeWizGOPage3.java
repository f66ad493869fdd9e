/*
 * Builds a Swing wizard page that offers a default and a rule, each as a combo box with an "In
 * future only" check box, beside a bold label that has no text set here. Construction runs create
 * and then createTheForm. That method sets the font, adds the seven components, and converts their
 * dialog-unit positions to pixels through DUPositionComponent and DURectangle before registering
 * each with the layout. destroy disposes of or unrealizes the page, and it exits the process only
 * when setMainForm(true) was called.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;


public class UserTypeWizGOPage3 extends GOJPage {

    /**
     * Only setMainForm writes this flag; destroy checks it through isMainForm to decide whether to
     * call System.exit.
     */
    protected boolean __mainForm=false;


    /**
     * All seven components are created by the field initializers before the constructor body runs;
     * any holder of the page can reach them through these public fields.
     */
    public JLabel jlabel1=new JLabel();
    public JLabel jlabel_1=new JLabel();
    public JComboBox _defaultcombo=new JComboBox();
    public JCheckBox _defaultcheckbox=new JCheckBox();
    public JLabel jlabel_2=new JLabel();
    public JCheckBox _rulecheckbox=new JCheckBox();
    public JComboBox _rulecombo=new JComboBox();
    /**
      * Creates the components and sets up the screen.
 
      **/  
     public UserTypeWizGOPage3(){
        // create's Exceptions are printed and swallowed here, so a failure leaves a partly built
        // page rather than a failed construction.
        try {
            create();
        } catch(Exception e) {
            System.err.println(e.toString()+" "+e.getMessage());
        }
    }

    // positions a component given in dialog units, offset by the insets unless it is this page
    public void DUPositionComponent(Component arg, int x, int y, int cx, int cy,Insets insets)
    {
        // The pixel rectangle depends on the page font that is current at call time; the inset
        // shift moves only x and y, never the size.
        Rectangle r = DURectangle(x, y, cx, cy);
        if (arg != this && insets != null) {
            r.x += insets.left;
            r.y += insets.top;
        }
            
                    
        arg.setBounds(r);
    }
        
    public Rectangle DURectangle(int x, int y, int cx, int cy) {    
        
        Rectangle r = new Rectangle();
        // use basic alphabet to determine basic scaling
        String strAlphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        // If no metrics are returned, both scales below become 0 and every rectangle collapses to
        // zero size.
        FontMetrics fm = getFontMetrics(getFont());
    
        double na = 0;
        // Integer division: a 416-pixel alphabet gives 416/52 = 8 pixels per character, and 430
        // would also give 8.
        double hScale = fm != null ? fm.stringWidth(strAlphabet) / strAlphabet.length() : na;
        double vScale = fm != null ? (fm.getHeight()) / 2. : na;
        // With hScale 8 and a 14-pixel font height (vScale 7), _defaultcombo at 139,17 sized
        // 144x16 becomes x=278, y=round(29.75)=30, width=288 and height=28.
        r.x = (int)Math.round(hScale*x/4.0);
        r.y = (int)Math.round(vScale*y/4.0);
        r.width = (int)Math.round(hScale*cx/4.0);
        r.height = (int)Math.round(vScale*cy/4.0);
        
        return r;
    }
    /**
       * Creates the page and sets up the screen.
       * @return boolean return true  is returned if execution was successful,
       *                      otherwise an 
       *                      Exception is raised with a message about the error.
       **/
    public boolean create() throws Exception {
        
        boolean bRetval = false;
        bRetval = true;
        // The result is whatever createTheForm returns, which is true unless it throws.
        bRetval = createTheForm();
        return bRetval;

    }
    /**
      * Creates the components and sets up the screen.
      **/    
    private boolean createTheForm () throws Exception{
        // Must come before the first positioning call, because DURectangle measures getFont();
        // style 0 is Font.PLAIN.
        Font f = new Font("Dialog",0,12);
         setFont(f);
        boolean bsRetVal = true;
        // Cloned once, so every placement below uses the same left and top offsets.
        Insets insets = (Insets) getInsets().clone();
    
    
        this.setBackground(Color.lightGray);
        this.setForeground(Color.black);

        
        ResizePercentLayout rspLayouter=new ResizePercentLayout();
        setLayout(rspLayouter);

    
    
        add(jlabel1);
        add(jlabel_1);
        add(_defaultcombo);
        add(_defaultcheckbox);
        add(jlabel_2);
        add(_rulecheckbox);
        add(_rulecombo);
        

        // The page's own size is 349 by 131 units, with no inset shift. With the sample scales
        // above that is 698 by round(229.25)=229 pixels.
        DUPositionComponent(this, 0, 0, 349, 131, insets);
    
        try {
            // Each component sits in its own try block, so one failure is printed and the rest are
            // still configured.
            DUPositionComponent(jlabel1, 5, 5,96,  110, insets);
            jlabel1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel1.setOpaque(false);
            jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
            jlabel1.setBackground(new Color(204, 204, 204));
            jlabel1.setForeground(new Color(102, 102, 153));
            jlabel1.setEnabled(true);
            jlabel1.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The D mnemonic combined with setLabelFor sends keyboard focus to _defaultcombo.
            DUPositionComponent(jlabel_1, 139 , 2,101,  10, insets);
            jlabel_1.setText("Default:"
                        );
            jlabel_1.setDisplayedMnemonic('D');
            jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_1.setLabelFor(_defaultcombo);
            jlabel_1.setOpaque(false);
            jlabel_1.setFont(f);
            jlabel_1.setBackground(new Color(204, 204, 204));
            jlabel_1.setForeground(Color.black);
            jlabel_1.setEnabled(true);
            jlabel_1.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Both combos are 16 units tall, while labels and check boxes are 10. With vScale 7
            // that is 28 pixels against 18 (17.5 rounded).
            DUPositionComponent(_defaultcombo, 139 , 17,144,  16, insets);
            _defaultcombo.setOpaque(false);
            _defaultcombo.setFont(new Font("Dialog", Font.BOLD, 12));
            _defaultcombo.setBackground(new Color(204, 204, 204));
            _defaultcombo.setForeground(Color.black);
            _defaultcombo.setEnabled(true);
            _defaultcombo.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // At y=38 this check box starts below the combo, which ends at 17+16=33.
            DUPositionComponent(_defaultcheckbox, 139 , 38,144,  10, insets);
            _defaultcheckbox.setText("In future only");
            _defaultcheckbox.setVerticalAlignment(SwingConstants.CENTER);
            _defaultcheckbox.setHorizontalAlignment(SwingConstants.LEFT);
            _defaultcheckbox.setVerticalTextPosition(SwingConstants.CENTER);
            _defaultcheckbox.setHorizontalTextPosition(SwingConstants.RIGHT);
            _defaultcheckbox.setBorderPainted(false);
            _defaultcheckbox.setMargin(new Insets(2,2,2,2));
            _defaultcheckbox.setOpaque(false);
            _defaultcheckbox.setFont(f);
            _defaultcheckbox.setBackground(new Color(204, 204, 204));
            _defaultcheckbox.setForeground(Color.black);
            _defaultcheckbox.setEnabled(true);
            _defaultcheckbox.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The rule block sits roughly 56 units below the default block: its label is at 58,
            // its combo at 74 and its check box at 94. The check box is added and configured
            // before the combo even though it sits below it.
            DUPositionComponent(jlabel_2, 139 , 58,101,  10, insets);
            jlabel_2.setText("Rule:"
                        );
            jlabel_2.setDisplayedMnemonic('R');
            jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
            // The R mnemonic moves focus to _rulecombo.
            jlabel_2.setLabelFor(_rulecombo);
            jlabel_2.setOpaque(false);
            jlabel_2.setFont(f);
            jlabel_2.setBackground(new Color(204, 204, 204));
            jlabel_2.setForeground(Color.black);
            jlabel_2.setEnabled(true);
            jlabel_2.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DUPositionComponent(_rulecheckbox, 139 , 94,144,  10, insets);
            _rulecheckbox.setText("In future only");
            _rulecheckbox.setVerticalAlignment(SwingConstants.CENTER);
            _rulecheckbox.setHorizontalAlignment(SwingConstants.LEFT);
            _rulecheckbox.setVerticalTextPosition(SwingConstants.CENTER);
            _rulecheckbox.setHorizontalTextPosition(SwingConstants.RIGHT);
            _rulecheckbox.setBorderPainted(false);
            _rulecheckbox.setMargin(new Insets(2,2,2,2));
            _rulecheckbox.setOpaque(false);
            _rulecheckbox.setFont(f);
            _rulecheckbox.setBackground(new Color(204, 204, 204));
            _rulecheckbox.setForeground(Color.black);
            _rulecheckbox.setEnabled(true);
            _rulecheckbox.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DUPositionComponent(_rulecombo, 139 , 74,145,  16, insets);
            _rulecombo.setOpaque(false);
            _rulecombo.setFont(new Font("Dialog", Font.BOLD, 12));
            _rulecombo.setBackground(new Color(204, 204, 204));
            _rulecombo.setForeground(Color.black);
            _rulecombo.setEnabled(true);
            _rulecombo.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registers all seven children with the layout, each with a new all-zero Rectangle; a
        // newly added component needs its own line here.
        rspLayouter.setResizePercent(jlabel1,new Rectangle(0,0,0,0));
        rspLayouter.setResizePercent(jlabel_1,new Rectangle(0,0,0,0));
        rspLayouter.setResizePercent(_defaultcombo,new Rectangle(0,0,0,0));
        rspLayouter.setResizePercent(_defaultcheckbox,new Rectangle(0,0,0,0));
        rspLayouter.setResizePercent(jlabel_2,new Rectangle(0,0,0,0));
        rspLayouter.setResizePercent(_rulecheckbox,new Rectangle(0,0,0,0));
        rspLayouter.setResizePercent(_rulecombo,new Rectangle(0,0,0,0));
        

        // Always true when reached; per-component failures were only printed.
        return bsRetVal;
    }
    private void unhandledEvent(String sObject, String sEventName, Object oOne) {
    }
    /**
       * Handles the event.
       * @param event java.awt.Event
       **/  
    private boolean defaultHandleEvent(Event event) {
        defaultProcessEvent(new AWTEvent(event));
        return false;

    }

    private void defaultProcessEvent(java.awt.AWTEvent e) {
        // The only path to the superclass's event handling, used by processEvent below.
        super.processEvent(e);
    }

    /**
       * Cleans up the page and, if it is the main form, terminates the application.
       * @return boolean Returns true if the operation was successful.
       **/ 
    public synchronized boolean destroy(){
        boolean bRetVal = true;
         
        // The cast through Object lets the instanceof compile whatever GOJPage extends. A Window
        // is disposed; otherwise removeNotify releases the native screen resources.
        if ((Object) this instanceof java.awt.Window) {
            ((java.awt.Window) (Object) this).dispose();
        } else {
            removeNotify();
        }
         
        // On the main form, System.exit(0) ends the process, so the return below is reached only
        // for other pages.
        if (isMainForm()){ 
            System.gc(); 
            System.runFinalization(); 
            System.exit(0); 
        }

        return bRetVal;
    }
    /**
      * Returns whether or not this window is acting as the main form of the
      * application.
      *
      * @return boolean True is returned, if the Window is acting as the main form of
      *         the application; otherwise, false.
      **/
    public boolean isMainForm(){
        return __mainForm; 
    }
    
    public void processEvent(java.awt.AWTEvent e) {
        // Forwards every event unchanged, so the page handles events exactly as its superclass
        // does.
        defaultProcessEvent(e);
    }
    /**
      * Sets whether or not this window is the main form for the application.
      *
      * @param value boolean.
      *              Sets whether or not this Window is the primary form for the
      *              Application.
      **/  
    public void setMainForm(boolean value){
        // Only takes effect if it is set before destroy is called.
        __mainForm = value;
    }
   }
