/*
 * Builds the first page of a foreign-key wizard as a fixed layout. The page holds a bold side
 * label, three read-only wrapped text blocks, a read-only table-name area, and two labelled combo
 * boxes for choosing the referenced database and table. The constructor calls create, which calls
 * createTheForm; that method sets the page font first and then places every component through
 * DUPositionComponent, which turns font-relative units into pixels via DURectangle. No listeners
 * are attached here, and events fall through processEvent to the parent class. destroy tears the
 * page down and, when setMainForm(true) was called, ends the whole program.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import zalroto.powerj.ui.ResizePercentLayout;

public class ForeignKeyWizGOPage1 extends sybase.scf.go.GOJPage
{
	/**
	 * Read only by isMainForm, which destroy consults; when true, destroy exits the JVM instead of
	 * just releasing the page.
	 */
	protected boolean __mainForm = false;
	public JLabel jlabel1 = new JLabel();
	public JTextArea javax_swing_JTextArea_11_1 = new JTextArea();
	public JTextArea javax_swing_JTextArea_11_2 = new JTextArea();
	public JTextArea javax_swing_JTextArea_11_3 = new JTextArea();
	/**
	 * Never given text in this file; since setEditable(false) is applied below, its content can
	 * only be set from code, not typed by the user.
	 */
	public JTextArea tableName = new JTextArea();
	/**
	 * databaseKey and tableKey start with no items, so entries appear only when code adds them;
	 * jlabel_1 and jlabel_2 below point their mnemonics at these two combos.
	 */
	public JComboBox databaseKey = new JComboBox();
	public JComboBox tableKey = new JComboBox();
	public JLabel jlabel_1 = new JLabel();
	public JLabel jlabel_2 = new JLabel();
	
	public ForeignKeyWizGOPage1()
	{
		// If create throws, the error goes to stderr as one line and the constructor still
		// returns, so the page may be only partly built.
		try{
			//create the GUI   
			create();
		}catch(Exception e){
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}
	
	public void 
	DUPositionComponent(Component component, int x, int y, int w, int h, Insets ins)
	{  
		// Insets shift only child components; the page itself (component == this) is placed at the
		// raw converted origin, and a null ins means no shift at all.
		Rectangle r = DURectangle(x, y, w, h);
		if(component!=this && ins != null) {
			r.x += ins.left;
			r.y += ins.top;
		}
		component.setBounds(r);
	}
	
	public Rectangle
	DURectangle(int x, int y, int w, int h)
	{  
		String refString="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// Average character width of the 52-letter reference string; both operands are int, so the
		// quotient is truncated before it becomes a double, e.g. a width of 380 gives 7 rather
		// than 7.3.
		double dux = fm != null ? fm.stringWidth(refString) / refString.length(): 0;
		// The vertical unit is half the font's line height; with no metrics both units are 0 and
		// every rectangle collapses to zero size at the origin.
		double duy = fm != null ? (double)fm.getHeight() / 2.0 : 0;
		// Each dialog unit is a quarter of dux or duy, so with dux 7 and duy 8 the call (112, 5,
		// 219, 19) yields x 196, y 10, width 383 (1533/4 rounded) and height 38.
		return new Rectangle((int)Math.round(dux * (double)x / 4.0),(int)Math.round(duy * (double)y / 4.0),(int)Math.round(dux * (double)w / 4.0),(int)Math.round(duy * (double)h / 4.0));
	}
	
	
	public boolean
	create()throws Exception
	{
		// rc's initial value is always replaced; the method returns whatever createTheForm
		// returns, which is true whenever it completes without throwing.
		boolean rc = true;
		
		rc = createTheForm();
		return rc;
	}
	
	private boolean
	createTheForm() throws Exception
    {
        boolean success = true;
        Font font = null;
		
        font = new Font("Dialog", Font.PLAIN, 12);
        // The font must be set before any positioning, because DURectangle reads getFont() to
        // derive its units; moving this later would size components from a different font.
        setFont(font);
        
		{ Insets ins = getInsets(); ins = (Insets)ins.clone(); setBackground(new Color(204,204,204)); 
            setForeground(Color.black); 
            ResizePercentLayout layout = new ResizePercentLayout();   
            setLayout(layout);
            // Adding order fixes the children's z-order: in Swing a component added earlier paints
            // above later ones where they overlap.
            add(jlabel1);
            add(javax_swing_JTextArea_11_1);
            add(javax_swing_JTextArea_11_2);
            add(javax_swing_JTextArea_11_3);
            add(tableName);
            add(databaseKey);
            add(tableKey);
            add(jlabel_1);
            add(jlabel_2);
            // Sizes the page itself to 350 by 128 units; because component is this, no inset shift
            // is applied.
            DUPositionComponent(this, 0, 0, 350, 128, ins);
        	
            
            //////////////////////////////////////////
            //
            // jlabel1
            //
            try{
                // Tall side panel covering most of the page height on the left; no text is set on
                // it here.
                DUPositionComponent(jlabel1, 5, 5, 96, 110, ins);
            	jlabel1.setVerticalAlignment(JLabel.CENTER);
            	jlabel1.setHorizontalAlignment(JLabel.LEADING);
            	jlabel1.setVerticalTextPosition(JLabel.CENTER);
            	jlabel1.setHorizontalTextPosition(JLabel.RIGHT);
            	jlabel1.setOpaque(false);
            	jlabel1.setFont(new Font("Dialog",Font.BOLD,12) );
            	jlabel1.setBackground(new Color(204,204,204));
            	jlabel1.setForeground(new Color(102,102,153));
            	jlabel1.setEnabled(true);
            	jlabel1.setVisible(true);
            }catch(Exception e){e.printStackTrace();}
            //
            // javax_swing_JTextArea_11_1
            //
            try{
                // The text column starts at unit x 112, to the right of jlabel1's span from 5 to
                // 101.
                DUPositionComponent(javax_swing_JTextArea_11_1, 112, 5, 219, 19, ins);
            	javax_swing_JTextArea_11_1.setLineWrap(true);
            	javax_swing_JTextArea_11_1.setWrapStyleWord(true);
            	javax_swing_JTextArea_11_1.setText("Welcome to the Foreign Key wizard. This wizard allows you to create a reference to another table.");
            	javax_swing_JTextArea_11_1.setEditable(false);
            	javax_swing_JTextArea_11_1.setOpaque(false);
            	javax_swing_JTextArea_11_1.setFont(font);
            	javax_swing_JTextArea_11_1.setBackground(Color.white);
            	javax_swing_JTextArea_11_1.setForeground(Color.black);
            	javax_swing_JTextArea_11_1.setEnabled(true);
            	javax_swing_JTextArea_11_1.setVisible(true);
            }catch(Exception e){e.printStackTrace();}
            //
            // javax_swing_JTextArea_11_2
            //
            try{
                DUPositionComponent(javax_swing_JTextArea_11_2, 112, 29, 229, 19, ins);
            	javax_swing_JTextArea_11_2.setLineWrap(true);
            	javax_swing_JTextArea_11_2.setWrapStyleWord(true);
            	javax_swing_JTextArea_11_2.setText("Adaptive Server Enterprise uses foreign keys to add referential integrity to your database.");
            	javax_swing_JTextArea_11_2.setEditable(false);
            	javax_swing_JTextArea_11_2.setOpaque(false);
            	javax_swing_JTextArea_11_2.setFont(font);
            	javax_swing_JTextArea_11_2.setBackground(Color.white);
            	javax_swing_JTextArea_11_2.setForeground(Color.black);
            	javax_swing_JTextArea_11_2.setEnabled(true);
            	javax_swing_JTextArea_11_2.setVisible(true);
            }catch(Exception e){e.printStackTrace();}
            //
            // javax_swing_JTextArea_11_3
            //
            try{
                // The caption and tableName share row y 53; tableName starts at x 224, well past
                // the caption's right edge at 160.
                DUPositionComponent(javax_swing_JTextArea_11_3, 112, 53, 48, 10, ins);
            	javax_swing_JTextArea_11_3.setLineWrap(true);
            	javax_swing_JTextArea_11_3.setWrapStyleWord(true);
            	javax_swing_JTextArea_11_3.setText("Table:");
            	javax_swing_JTextArea_11_3.setEditable(false);
            	javax_swing_JTextArea_11_3.setOpaque(false);
            	javax_swing_JTextArea_11_3.setFont(font);
            	javax_swing_JTextArea_11_3.setBackground(Color.white);
            	javax_swing_JTextArea_11_3.setForeground(Color.black);
            	javax_swing_JTextArea_11_3.setEnabled(true);
            	javax_swing_JTextArea_11_3.setVisible(true);
            }catch(Exception e){e.printStackTrace();}
            //
            // tableName
            //
            try{
                DUPositionComponent(tableName, 224, 53, 107, 10, ins);
            	tableName.setLineWrap(true);
            	tableName.setWrapStyleWord(true);
            	tableName.setEditable(false);
            	tableName.setOpaque(false);
            	tableName.setFont(font);
            	tableName.setBackground(Color.white);
            	tableName.setForeground(Color.black);
            	tableName.setEnabled(true);
            	tableName.setVisible(true);
            }catch(Exception e){e.printStackTrace();}
            //
            // databaseKey
            //
            try{
                // Each combo sits 10 units below its question label: jlabel_1 at y 67 over this
                // one at 77, jlabel_2 at y 91 over tableKey at 101.
                DUPositionComponent(databaseKey, 112, 77, 229, 10, ins);
            	databaseKey.setOpaque(false);
            	databaseKey.setFont(new Font("Dialog",Font.BOLD,12) );
            	databaseKey.setBackground(new Color(204,204,204));
            	databaseKey.setForeground(Color.black);
            	databaseKey.setEnabled(true);
            	databaseKey.setVisible(true);
            }catch(Exception e){e.printStackTrace();}
            //
            // tableKey
            //
            try{
                DUPositionComponent(tableKey, 112, 101, 229, 10, ins);
            	tableKey.setOpaque(false);
            	tableKey.setFont(new Font("Dialog",Font.BOLD,12) );
            	tableKey.setBackground(new Color(204,204,204));
            	tableKey.setForeground(Color.black);
            	tableKey.setEnabled(true);
            	tableKey.setVisible(true);
            }catch(Exception e){e.printStackTrace();}
            //
            // jlabel_1
            //
            try{
                DUPositionComponent(jlabel_1, 112, 67, 235, 10, ins);
            	jlabel_1.setText("Which database will this foreign key refer to?");
            	// Together with setLabelFor below, pressing the platform mnemonic modifier with d
            	// moves keyboard focus to databaseKey; 't' does the same for tableKey.
            	jlabel_1.setDisplayedMnemonic('d');
            	jlabel_1.setVerticalAlignment(JLabel.CENTER);
            	jlabel_1.setHorizontalAlignment(JLabel.LEFT);
            	jlabel_1.setVerticalTextPosition(JLabel.CENTER);
            	jlabel_1.setHorizontalTextPosition(JLabel.RIGHT);
            	jlabel_1.setLabelFor(databaseKey);
            	jlabel_1.setOpaque(false);
            	jlabel_1.setFont(font);
            	jlabel_1.setBackground(new Color(204,204,204));
            	jlabel_1.setForeground(Color.black);
            	jlabel_1.setEnabled(true);
            	jlabel_1.setVisible(true);
            }catch(Exception e){e.printStackTrace();}
            //
            // jlabel_2
            //
            try{
                DUPositionComponent(jlabel_2, 112, 91, 235, 10, ins);
            	jlabel_2.setText("Which table will this foreign key refer to?");
            	jlabel_2.setDisplayedMnemonic('t');
            	jlabel_2.setVerticalAlignment(JLabel.CENTER);
            	jlabel_2.setHorizontalAlignment(JLabel.LEFT);
            	jlabel_2.setVerticalTextPosition(JLabel.CENTER);
            	jlabel_2.setHorizontalTextPosition(JLabel.RIGHT);
            	jlabel_2.setLabelFor(tableKey);
            	jlabel_2.setOpaque(false);
            	jlabel_2.setFont(font);
            	jlabel_2.setBackground(new Color(204,204,204));
            	jlabel_2.setForeground(Color.black);
            	jlabel_2.setEnabled(true);
            	jlabel_2.setVisible(true);
            }catch(Exception e){e.printStackTrace();}
        	
            
            
            // Each of the nine children added above gets an entry here, all with the same
            // rectangle; a child added to the page later would need its own entry to match.
            layout.setResizePercent(jlabel1,new Rectangle(0,0,0,0)); 
            layout.setResizePercent(javax_swing_JTextArea_11_1,new Rectangle(0,0,0,0)); 
            layout.setResizePercent(javax_swing_JTextArea_11_2,new Rectangle(0,0,0,0)); 
            layout.setResizePercent(javax_swing_JTextArea_11_3,new Rectangle(0,0,0,0)); 
            layout.setResizePercent(tableName,new Rectangle(0,0,0,0)); 
            layout.setResizePercent(databaseKey,new Rectangle(0,0,0,0)); 
            layout.setResizePercent(tableKey,new Rectangle(0,0,0,0)); 
            layout.setResizePercent(jlabel_1,new Rectangle(0,0,0,0)); 
            layout.setResizePercent(jlabel_2,new Rectangle(0,0,0,0)); 
        }
        
		
        // success is never changed, so a normal return is always true.
        return success;
    }// createTheForm
	
	private boolean
	defaultHandleEvent(java.awt.Event event)
    {
    	// Wraps the legacy java.awt.Event in a zalroto.powerj.event.AWTEvent and hands it to the
    	// parent's processEvent; the result is always false.
    	this.defaultProcessEvent(new zalroto.powerj.event.AWTEvent(event));
		return false;
    }
    
    private void
    defaultProcessEvent(java.awt.AWTEvent event)
    {
    	// Calls the parent's version directly, bypassing this class's processEvent override.
    	super.processEvent(event);
    }
    
    
	public synchronized boolean
	destroy() 
	{
		// The cast through Object lets the instanceof test compile regardless of the parent type;
		// a window is disposed, anything else just has its native peer released by removeNotify.
		if((Object)this instanceof java.awt.Window)
			((java.awt.Window)(Object)this).dispose();
		else
			((JComponent)this).removeNotify();

		// For the main form, System.exit(0) ends the JVM, so true is returned only when this page
		// is not the main form.
		if(isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}
	
	public boolean
	isMainForm()
	{
		return __mainForm;
	}

	public void
	processEvent(java.awt.AWTEvent event)
	{
		// Routes every event to the parent class's processEvent, so event behavior matches the
		// parent.
		this.defaultProcessEvent(event);
	}
	
	public void
	setMainForm(boolean mf)
	{
		__mainForm = mf;
	}
	private void
	unhandledEvent(String eventName, String compClass, Object compName)
	{
	}
}
