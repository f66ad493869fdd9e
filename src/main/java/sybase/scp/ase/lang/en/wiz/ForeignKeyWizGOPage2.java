/*
 * Lays out the second page of the foreign-key wizard: a bold side label, an instruction, a combo
 * for the referenced primary-key or unique constraint, a question about which columns to match, an
 * empty scroll pane beneath it, and a closing note. As on the first page, the constructor runs
 * create and createTheForm, which fixes the font before sizing anything because
 * DUPositionComponent and DURectangle derive pixels from that font. No listeners or data are
 * attached here; events pass unchanged to the parent class, and destroy ends the program only if
 * setMainForm(true) was called.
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
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import zalroto.powerj.ui.ResizePercentLayout;

public class ForeignKeyWizGOPage2 extends sybase.scf.go.GOJPage
{
	/**
	 * Consulted only through isMainForm inside destroy, where true makes destroy exit the JVM.
	 */
	protected boolean __mainForm = false;
	public JLabel jlabel1 = new JLabel();
	public JTextArea javax_swing_JTextArea_11_1 = new JTextArea();
	/**
	 * Starts with no items; the user can pick a constraint only after code adds choices.
	 */
	public JComboBox primaryconstraint = new JComboBox();
	public JTextArea javax_swing_JTextArea_11_2 = new JTextArea();
	/**
	 * No view is placed inside it here, so it stays empty until one is set on it.
	 */
	public JScrollPane scroller = new JScrollPane();
	public JTextArea javax_swing_JTextArea_11_3 = new JTextArea();
	
	public ForeignKeyWizGOPage2()
	{
		// Any exception from create ends up as one stderr line; construction still completes with
		// whatever was built so far.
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
		Rectangle r = DURectangle(x, y, w, h);
		// Only children are offset by the insets; the page itself keeps the raw converted origin,
		// and a null ins skips the offset.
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
		// Integer division truncates the mean letter width, e.g. 380 pixels over 52 letters gives
		// 7.
		double dux = fm != null ? fm.stringWidth(refString) / refString.length(): 0;
		double duy = fm != null ? (double)fm.getHeight() / 2.0 : 0;
		// With dux 7 and duy 8, the constraint combo's (112, 24, 219, 10) maps to pixels (196, 48,
		// 383, 20).
		return new Rectangle((int)Math.round(dux * (double)x / 4.0),(int)Math.round(duy * (double)y / 4.0),(int)Math.round(dux * (double)w / 4.0),(int)Math.round(duy * (double)h / 4.0));
	}
	
	
	public boolean
	create()throws Exception
	{
		boolean rc = true;
		
		// Returns createTheForm's result, which is true unless it throws.
		rc = createTheForm();
		return rc;
	}
	
	private boolean
	createTheForm() throws Exception
    {
        boolean success = true;
        Font font = null;
		
        font = new Font("Dialog", Font.PLAIN, 12);
        // Set first because every DURectangle call below measures this font; a later change would
        // not move already placed components.
        setFont(font);
        
		{ Insets ins = getInsets(); ins = (Insets)ins.clone(); setBackground(new Color(204,204,204)); 
            setForeground(Color.black); 
            ResizePercentLayout layout = new ResizePercentLayout();   
            setLayout(layout);
            add(jlabel1);
            add(javax_swing_JTextArea_11_1);
            add(primaryconstraint);
            add(javax_swing_JTextArea_11_2);
            add(scroller);
            add(javax_swing_JTextArea_11_3);
            // The page is 350 by 128 units, the same size as the first wizard page, so both pages
            // line up.
            DUPositionComponent(this, 0, 0, 350, 128, ins);
        	
            
            //////////////////////////////////////////
            //
            // jlabel1
            //
            try{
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
                DUPositionComponent(javax_swing_JTextArea_11_1, 112, 5, 219, 19, ins);
            	javax_swing_JTextArea_11_1.setLineWrap(true);
            	javax_swing_JTextArea_11_1.setWrapStyleWord(true);
            	javax_swing_JTextArea_11_1.setText("Select the primary key or unique constraint that the foreign key will reference.");
            	javax_swing_JTextArea_11_1.setEditable(false);
            	javax_swing_JTextArea_11_1.setOpaque(false);
            	javax_swing_JTextArea_11_1.setFont(font);
            	javax_swing_JTextArea_11_1.setBackground(Color.white);
            	javax_swing_JTextArea_11_1.setForeground(Color.black);
            	javax_swing_JTextArea_11_1.setEnabled(true);
            	javax_swing_JTextArea_11_1.setVisible(true);
            }catch(Exception e){e.printStackTrace();}
            //
            // primaryconstraint
            //
            try{
                // The combo sits directly under the first text, whose 19-unit height starting at y
                // 5 ends at y 24.
                DUPositionComponent(primaryconstraint, 112, 24, 219, 10, ins);
            	primaryconstraint.setOpaque(false);
            	primaryconstraint.setFont(new Font("Dialog",Font.BOLD,12) );
            	primaryconstraint.setBackground(new Color(204,204,204));
            	primaryconstraint.setForeground(Color.black);
            	primaryconstraint.setEnabled(true);
            	primaryconstraint.setVisible(true);
            }catch(Exception e){e.printStackTrace();}
            //
            // javax_swing_JTextArea_11_2
            //
            try{
                // Taller than the other text areas (24 units) to hold the longer two-part
                // question.
                DUPositionComponent(javax_swing_JTextArea_11_2, 112, 43, 208, 24, ins);
            	javax_swing_JTextArea_11_2.setLineWrap(true);
            	javax_swing_JTextArea_11_2.setWrapStyleWord(true);
            	javax_swing_JTextArea_11_2.setText("Which referencing table columns should be matched to the primary key or unique constraint of the referenced table?");
            	javax_swing_JTextArea_11_2.setEditable(false);
            	javax_swing_JTextArea_11_2.setOpaque(false);
            	javax_swing_JTextArea_11_2.setFont(font);
            	javax_swing_JTextArea_11_2.setBackground(Color.white);
            	javax_swing_JTextArea_11_2.setForeground(Color.black);
            	javax_swing_JTextArea_11_2.setEnabled(true);
            	javax_swing_JTextArea_11_2.setVisible(true);
            }catch(Exception e){e.printStackTrace();}
        /* create scroller components */
        try{

            // Fills y 72 to 106, between the question above and the note at y 110; scroll bars
            // appear only when the content exceeds this area.
            DUPositionComponent(scroller, 112, 72, 219, 34, ins);
        	scroller.setVerticalScrollBarPolicy(
        	    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        	scroller.setHorizontalScrollBarPolicy(
        	    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        	scroller.setOpaque(false);
        	scroller.setFont(font);
        	scroller.setBackground(new Color(204,204,204));
        	scroller.setForeground(Color.black);
        	scroller.setEnabled(true);
        	scroller.setVisible(true);
        }catch(Exception e){e.printStackTrace();}
            //
            // javax_swing_JTextArea_11_3
            //
            try{
                DUPositionComponent(javax_swing_JTextArea_11_3, 112, 110, 123, 10, ins);
            	javax_swing_JTextArea_11_3.setLineWrap(true);
            	javax_swing_JTextArea_11_3.setWrapStyleWord(true);
            	javax_swing_JTextArea_11_3.setText("Column datatypes aligned.");
            	javax_swing_JTextArea_11_3.setEditable(false);
            	javax_swing_JTextArea_11_3.setOpaque(false);
            	javax_swing_JTextArea_11_3.setFont(font);
            	javax_swing_JTextArea_11_3.setBackground(Color.white);
            	javax_swing_JTextArea_11_3.setForeground(Color.black);
            	javax_swing_JTextArea_11_3.setEnabled(true);
            	javax_swing_JTextArea_11_3.setVisible(true);
            }catch(Exception e){e.printStackTrace();}
        	
            
            
            // All six children are registered with the layout using the same rectangle.
            layout.setResizePercent(jlabel1,new Rectangle(0,0,0,0)); 
            layout.setResizePercent(javax_swing_JTextArea_11_1,new Rectangle(0,0,0,0)); 
            layout.setResizePercent(primaryconstraint,new Rectangle(0,0,0,0)); 
            layout.setResizePercent(javax_swing_JTextArea_11_2,new Rectangle(0,0,0,0)); 
            layout.setResizePercent(scroller,new Rectangle(0,0,0,0)); 
            layout.setResizePercent(javax_swing_JTextArea_11_3,new Rectangle(0,0,0,0)); 
        }
        
		
        // Never set to false, so a completed call returns true.
        return success;
    }// createTheForm
	
	private boolean
	defaultHandleEvent(java.awt.Event event)
    {
    	// Adapts the legacy event and forwards it to the parent's processEvent; always reports
    	// false.
    	this.defaultProcessEvent(new zalroto.powerj.event.AWTEvent(event));
		return false;
    }
    
    private void
    defaultProcessEvent(java.awt.AWTEvent event)
    {
    	super.processEvent(event);
    }
    
    
	public synchronized boolean
	destroy() 
	{
		// Window pages are disposed; other pages just drop their native peer.
		if((Object)this instanceof java.awt.Window)
			((java.awt.Window)(Object)this).dispose();
		else
			((JComponent)this).removeNotify();

		// System.exit(0) does not return, so the main form never reaches return true.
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
		// Delegates straight to the parent's processEvent, so this override adds no behavior of
		// its own.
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
