/*
 * Builds one Swing wizard page with a system-datatype combo box, precision and scale text fields
 * each paired with a vertical scroll bar, and three radio buttons under a null-setting label. The
 * constructor runs create, which runs createTheForm; that method sets the page font first, then
 * adds every component and sizes each through DUPositionComponent. DUPositionComponent relies on
 * DURectangle, which turns dialog units into pixels using the metrics of that font. The components
 * live in public fields, so any holder of the page reaches them directly. destroy tears the page
 * down, and it ends the whole process when setMainForm(true) was called earlier.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;


public class UserTypeWizGOPage2 extends GOJPage {

    /**
     * Starts false and only setMainForm writes it; destroy reads it through isMainForm, and a true
     * value there makes destroy call System.exit.
     */
    protected boolean __mainForm=false;


    /**
     * Field initializers run before the constructor body, so all thirteen components already exist
     * when create adds and positions them.
     */
    public JLabel jlabel1=new JLabel();
    public JLabel jlabel_1=new JLabel();
    public JComboBox _typecombo=new JComboBox();
    public JLabel _jlabel1=new JLabel();
    public JTextField _textfield1=new JTextField();
    public JScrollBar _scrollbar1=new JScrollBar();
    public JLabel _jlabel2=new JLabel();
    public JTextField _textfield2=new JTextField();
    public JScrollBar _scrollbar2=new JScrollBar();
    public JLabel jlabel_2=new JLabel();
    public JRadioButton _allownull=new JRadioButton();
    public JRadioButton _donotallownull=new JRadioButton();
    public JRadioButton _identity=new JRadioButton();
    /**
      * Creates the components and sets up the screen.
 
      **/  
     public UserTypeWizGOPage2(){
        // An Exception from create is printed to standard error and swallowed, so construction
        // does not fail on it and the page may be only partly built.
        try {
            create();
        } catch(Exception e) {
            System.err.println(e.toString()+" "+e.getMessage());
        }
    }

    // positions a component given in dialog units, offset by the insets unless it is this page
    public void DUPositionComponent(Component arg, int x, int y, int cx, int cy,Insets insets)
    {
        // DURectangle scales all four values by the page font, so the font must already be set.
        // Only the origin gets the inset shift; width and height stay as scaled.
        Rectangle r = DURectangle(x, y, cx, cy);
        // A null insets argument skips the shift instead of throwing.
        if (arg != this && insets != null) {
            r.x += insets.left;
            r.y += insets.top;
        }
            
                    
        arg.setBounds(r);
    }
        
    /**
     * Horizontal units are a quarter of the average character width, and vertical units are a
     * quarter of half the font height, so 8 vertical units make one line height.
     */
    public Rectangle DURectangle(int x, int y, int cx, int cy) {    
        
        Rectangle r = new Rectangle();
        // use basic alphabet to determine basic scaling
        String strAlphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        // The result depends on the page's current font, which is why createTheForm calls setFont
        // before its first positioning call.
        FontMetrics fm = getFontMetrics(getFont());
    
        double na = 0;
        // stringWidth and length are both ints, so the average is truncated before it becomes a
        // double. A 364-pixel alphabet gives 364/52 = 7, and 370 also gives 7. With no metrics
        // both scales are 0 and every rectangle is empty.
        double hScale = fm != null ? fm.stringWidth(strAlphabet) / strAlphabet.length() : na;
        double vScale = fm != null ? (fm.getHeight()) / 2. : na;
        // With hScale 7 and a 16-pixel font height (vScale 8), _typecombo at 123,17 sized 197x10
        // becomes x=round(215.25)=215, y=34, width=round(344.75)=345 and height=20.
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
        
        // The returned value is whatever createTheForm returns, which is true unless that method
        // throws.
        boolean bRetval = false;
        bRetval = true;
        bRetval = createTheForm();
        return bRetval;

    }
    /**
      * Creates the components and sets up the screen.
      **/    
    private boolean createTheForm () throws Exception{
        // Style 0 is Font.PLAIN. This must come before any DUPositionComponent call, because
        // DURectangle measures getFont(); setting it later would size everything from the previous
        // font.
        Font f = new Font("Dialog",0,12);
         setFont(f);
        boolean bsRetVal = true;
        // The insets are read once and cloned, so every placement below adds the same left and top
        // values.
        Insets insets = (Insets) getInsets().clone();
    
    
        this.setBackground(Color.lightGray);
        this.setForeground(Color.black);

        
        ResizePercentLayout rspLayouter=new ResizePercentLayout();
        setLayout(rspLayouter);

    
    
        // All children are added before any setBounds call, and this sequence is their order in
        // the container.
        add(jlabel1);
        add(jlabel_1);
        add(_typecombo);
        add(_jlabel1);
        add(_textfield1);
        add(_scrollbar1);
        add(_jlabel2);
        add(_textfield2);
        add(_scrollbar2);
        add(jlabel_2);
        add(_allownull);
        add(_donotallownull);
        add(_identity);
        

        // Sizes the page itself to 347 by 128 units with no inset shift. With the sample scales
        // above that is round(607.25)=607 by 256 pixels.
        DUPositionComponent(this, 0, 0, 347, 128, insets);
    
        try {
            // Each component is configured in its own try block, so a failure is printed and the
            // remaining components are still built. No text is set on jlabel1 here; it takes the
            // left 96 by 110 units in bold with a blue-grey foreground.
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
            // Because setLabelFor names _typecombo, pressing the label's S mnemonic moves keyboard
            // focus to the combo box, not to the label.
            DUPositionComponent(jlabel_1, 123 , 1,176,  10, insets);
            jlabel_1.setText("System datatype:");
            jlabel_1.setDisplayedMnemonic('S');
            jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
            jlabel_1.setLabelFor(_typecombo);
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
            DUPositionComponent(_typecombo, 123 , 17,197,  10, insets);
            _typecombo.setOpaque(false);
            _typecombo.setFont(new Font("Dialog", Font.BOLD, 12));
            _typecombo.setBackground(new Color(204, 204, 204));
            _typecombo.setForeground(Color.black);
            _typecombo.setEnabled(true);
            _typecombo.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // In the precision row at y=31, the right-aligned label spans units 123 to 176. The
            // field starts at 187, and the 11-unit scroll bar starts at 245, past the field's end
            // at 235.
            DUPositionComponent(_jlabel1, 123 , 31,53,  10, insets);
            _jlabel1.setText("Precision:");
            _jlabel1.setVerticalAlignment(SwingConstants.CENTER);
            _jlabel1.setHorizontalAlignment(SwingConstants.RIGHT);
            _jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
            _jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
            _jlabel1.setOpaque(false);
            _jlabel1.setFont(f);
            _jlabel1.setBackground(new Color(204, 204, 204));
            _jlabel1.setForeground(Color.black);
            _jlabel1.setEnabled(true);
            _jlabel1.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DUPositionComponent(_textfield1, 187 , 31,48,  10, insets);
            _textfield1.setHorizontalAlignment(SwingConstants.LEFT);
            _textfield1.setOpaque(true);
            _textfield1.setFont(f);
            _textfield1.setBackground(java.awt.Color.white);
            _textfield1.setForeground(java.awt.Color.black);
            _textfield1.setEnabled(true);
            _textfield1.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DUPositionComponent(_scrollbar1, 245 , 31,11,  10, insets);
            // The arguments are value 0, extent 1, minimum 0 and maximum 100, so the reachable
            // values run from 0 to 99, the maximum minus the extent.
            _scrollbar1.setValues(0,1,0,100);
            _scrollbar1.setOrientation(Adjustable.VERTICAL);
            _scrollbar1.setOpaque(true);
            _scrollbar1.setFont(f);
            _scrollbar1.setBackground(new Color(204, 204, 204));
            _scrollbar1.setForeground(Color.black);
            _scrollbar1.setEnabled(true);
            _scrollbar1.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The scale row repeats the precision row's geometry 16 units lower, with its own
            // field and its own scroll bar model.
            DUPositionComponent(_jlabel2, 123 , 47,53,  10, insets);
            _jlabel2.setText("Scale:");
            _jlabel2.setVerticalAlignment(SwingConstants.CENTER);
            _jlabel2.setHorizontalAlignment(SwingConstants.RIGHT);
            _jlabel2.setVerticalTextPosition(SwingConstants.CENTER);
            _jlabel2.setHorizontalTextPosition(SwingConstants.RIGHT);
            _jlabel2.setOpaque(false);
            _jlabel2.setFont(f);
            _jlabel2.setBackground(new Color(204, 204, 204));
            _jlabel2.setForeground(Color.black);
            _jlabel2.setEnabled(true);
            _jlabel2.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DUPositionComponent(_textfield2, 187 , 47,48,  10, insets);
            _textfield2.setHorizontalAlignment(SwingConstants.LEFT);
            _textfield2.setOpaque(true);
            _textfield2.setFont(f);
            _textfield2.setBackground(java.awt.Color.white);
            _textfield2.setForeground(java.awt.Color.black);
            _textfield2.setEnabled(true);
            _textfield2.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DUPositionComponent(_scrollbar2, 245 , 47,11,  10, insets);
            _scrollbar2.setValues(0,1,0,100);
            _scrollbar2.setOrientation(Adjustable.VERTICAL);
            _scrollbar2.setOpaque(true);
            _scrollbar2.setFont(f);
            _scrollbar2.setBackground(new Color(204, 204, 204));
            _scrollbar2.setForeground(Color.black);
            _scrollbar2.setEnabled(true);
            _scrollbar2.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The three radio buttons below this label sit at y=79, 95 and 110, so they step down
            // by 15 or 16 units.
            DUPositionComponent(jlabel_2, 123 , 64,123,  10, insets);
            jlabel_2.setText("Null Setting:");
            jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
            jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
            jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
            jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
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
            // Each radio button hides its border and has a 2-pixel margin on every side; the A
            // mnemonic activates this one.
            DUPositionComponent(_allownull, 123 , 79,197,  10, insets);
            _allownull.setText("Allow nulls");
            _allownull.setVerticalAlignment(SwingConstants.CENTER);
            _allownull.setHorizontalAlignment(SwingConstants.LEFT);
            _allownull.setVerticalTextPosition(SwingConstants.CENTER);
            _allownull.setHorizontalTextPosition(SwingConstants.RIGHT);
            _allownull.setBorderPainted(false);
            _allownull.setMnemonic('A');
            _allownull.setMargin(new Insets(2,2,2,2));
            _allownull.setOpaque(false);
            _allownull.setFont(f);
            _allownull.setBackground(new Color(204, 204, 204));
            _allownull.setForeground(Color.black);
            _allownull.setEnabled(true);
            _allownull.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DUPositionComponent(_donotallownull, 123 , 95,192,  10, insets);
            _donotallownull.setText("Do not allow nulls");
            _donotallownull.setVerticalAlignment(SwingConstants.CENTER);
            _donotallownull.setHorizontalAlignment(SwingConstants.LEFT);
            _donotallownull.setVerticalTextPosition(SwingConstants.CENTER);
            _donotallownull.setHorizontalTextPosition(SwingConstants.RIGHT);
            _donotallownull.setBorderPainted(false);
            // setMnemonic(char) maps lowercase a-z to the upper-case key code, so 'n' binds the N
            // key just as the capital letters do.
            _donotallownull.setMnemonic('n');
            _donotallownull.setMargin(new Insets(2,2,2,2));
            _donotallownull.setOpaque(false);
            _donotallownull.setFont(f);
            _donotallownull.setBackground(new Color(204, 204, 204));
            _donotallownull.setForeground(Color.black);
            _donotallownull.setEnabled(true);
            _donotallownull.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            DUPositionComponent(_identity, 123 , 110,187,  10, insets);
            _identity.setText("Identity");
            _identity.setVerticalAlignment(SwingConstants.CENTER);
            _identity.setHorizontalAlignment(SwingConstants.LEFT);
            _identity.setVerticalTextPosition(SwingConstants.CENTER);
            _identity.setHorizontalTextPosition(SwingConstants.RIGHT);
            _identity.setBorderPainted(false);
            _identity.setMnemonic('I');
            _identity.setMargin(new Insets(2,2,2,2));
            _identity.setOpaque(false);
            _identity.setFont(f);
            _identity.setBackground(new Color(204, 204, 204));
            _identity.setForeground(Color.black);
            _identity.setEnabled(true);
            _identity.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registers all thirteen children with the layout, each with a new all-zero Rectangle. A
        // component added above needs a matching line here to be registered the same way.
        rspLayouter.setResizePercent(jlabel1,new Rectangle(0,0,0,0));
        rspLayouter.setResizePercent(jlabel_1,new Rectangle(0,0,0,0));
        rspLayouter.setResizePercent(_typecombo,new Rectangle(0,0,0,0));
        rspLayouter.setResizePercent(_jlabel1,new Rectangle(0,0,0,0));
        rspLayouter.setResizePercent(_textfield1,new Rectangle(0,0,0,0));
        rspLayouter.setResizePercent(_scrollbar1,new Rectangle(0,0,0,0));
        rspLayouter.setResizePercent(_jlabel2,new Rectangle(0,0,0,0));
        rspLayouter.setResizePercent(_textfield2,new Rectangle(0,0,0,0));
        rspLayouter.setResizePercent(_scrollbar2,new Rectangle(0,0,0,0));
        rspLayouter.setResizePercent(jlabel_2,new Rectangle(0,0,0,0));
        rspLayouter.setResizePercent(_allownull,new Rectangle(0,0,0,0));
        rspLayouter.setResizePercent(_donotallownull,new Rectangle(0,0,0,0));
        rspLayouter.setResizePercent(_identity,new Rectangle(0,0,0,0));
        

        // Always true when reached; per-component failures are printed above and are not reflected
        // in this value.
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

    /**
     * This is the single route to the superclass's processEvent; processEvent below forwards
     * through it, so events get the superclass handling unchanged.
     */
    private void defaultProcessEvent(java.awt.AWTEvent e) {
        super.processEvent(e);
    }

    /**
       * Cleans up the page and, if it is the main form, terminates the application.
       * @return boolean Returns true if the operation was successful.
       **/ 
    public synchronized boolean destroy(){
        boolean bRetVal = true;
         
        // The cast through Object lets the instanceof compile whatever GOJPage extends. A Window
        // is disposed; any other component gets removeNotify, which releases its native screen
        // resources.
        if ((Object) this instanceof java.awt.Window) {
            ((java.awt.Window) (Object) this).dispose();
        } else {
            removeNotify();
        }
         
        // For the main form the process ends here after a garbage collection and finalization
        // pass, so the return below is reached only when isMainForm is false.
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
        // Every event goes to defaultProcessEvent and from there to the superclass.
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
        // Must be set before destroy runs for it to have any effect there.
        __mainForm = value;
    }
   }
