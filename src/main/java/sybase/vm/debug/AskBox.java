/*
 * Ask creates the dialog and stores the title, prompt and initial text in fields. create() then
 * lays out the AWT widgets, sizes them in dialog units taken from the font, and calls
 * AskBox_objectCreated to copy the stored fields into the widgets before showing the dialog
 * modally. The key and button handlers write _answer and call destroy; disposing ends the modal
 * show, and Ask then returns _answer.
 */
package sybase.vm.debug;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowAdapter;

import zalroto.powerj.event.EventData;

import sybase.vm.debugapi.DebugMessages;

/**
 * Modal dialog asking for one line of text. OK or Enter returns the text, Cancel, Escape or
 * closing the window returns null.
 */
class AskBox extends Dialog implements KeyListener,ActionListener
{
   public static String Ask(Frame parent, String title, String prompt, String initial)
   {
       // Title, prompt and text are set before create(), which blocks in the modal setVisible.
       AskBox a = new AskBox(parent);
       a._title = title;
       a._prompt = prompt;
       a._initial = initial;
       try
       {
           a.create();
       }
       catch(Exception e)
       {
           // creation errors count as cancel
           ;
       }
       parent.requestFocus();
       return a._answer;
   }
   String _title;
   String _prompt;
   String _initial;
   String _answer;

   /**
    * Returns the dialog itself, so create adds the widgets straight onto the window.
    */
   public Container getContentPane()
   {
      return this;
   }

    /**
     * Converts dialog units to pixels. A horizontal unit is a quarter of the average letter width;
     * a vertical unit is an eighth of the font height. For example, an alphabet 312 px wide gives
     * 6 px per letter, so w=205 becomes round(307.5)=308. A height of 15 gives 7.5, so h=60
     * becomes round(112.5)=113. Without font metrics every value is 0.
     */
    public Rectangle DURectangle(int x, int y, int w, int h)
    {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fm = getFontMetrics(getFont());
        // The int division truncates the average width before it becomes a double.
        double fw = fm != null? fm.stringWidth(alphabet) / alphabet.length(): 0;
        double fh = fm != null? fm.getHeight() / 2.0: 0;
        return new Rectangle((int)Math.round(fw *x/4.0), (int)Math.round(fh * y /4.0), (int)Math.round(fw * w/4.0), (int)Math.round(fh * h /4.0));
    }

    private Label prompt = new Label();
    private TextField text = new TextField();
    private Button ok = new Button();
    private Button cancel = new Button();

    public boolean create() throws Exception
    {
        setResizable(true);
        Container contentPane = getContentPane();
        Font defaultFont = new Font("Dialog", 0, 12);
        setFont(defaultFont);
        // Creates the native peer before sizing, so the insets read below include the window
        // decorations.
        addNotify();
        contentPane.setBackground(Color.lightGray);
        contentPane.setForeground(Color.black);
        contentPane.setLayout(new BorderLayout());
        Panel buttons = new Panel();
        buttons.add(ok);
        buttons.add(cancel);
        contentPane.add("North", prompt);
        contentPane.add("Center", text);
        contentPane.add("South", buttons);
        Rectangle rect = DURectangle(12, 11, 205, 60);
        // Only the height gets the insets, so the title bar does not eat the 60 units of content.
        rect.height += contentPane.getInsets().top + contentPane.getInsets().bottom;
        setBounds(rect);
        text.setBackground(Color.white);
        text.addKeyListener(this);
        ok.addActionListener(this);
        cancel.addActionListener(this);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent event)
            {
                destroy();
            }
        });
        // Fills in the texts before setVisible, because a modal setVisible does not return until
        // the dialog is disposed.
        AskBox_objectCreated(new EventData(this));
        setVisible(true);
        return true;
    }

    /**
     * Every close path ends here, and dispose releases the blocked setVisible in create.
     */
    public synchronized boolean destroy()
    {
        ((Window) this).dispose();
        return true;
    }

    /**
     * The listener is on the text field, so these keys work only while it has focus.
     */
    public void keyPressed(KeyEvent event)
    {
        if (event.getKeyCode() == KeyEvent.VK_ENTER)
        {
            _answer = text.getText();
            destroy();
        }
        else if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
            destroy();
    }

    public void keyReleased(KeyEvent event)
    {
    }

    public void keyTyped(KeyEvent event)
    {
    }

    /**
     * Any source other than ok, which here is cancel, closes the dialog without setting the
     * answer.
     */
    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == ok)
            _answer = text.getText();
        destroy();
    }

    public AskBox(Frame parent)
    {
        // true makes the dialog modal.
        super(parent, true);
    }

    /**
     * create ignores the returned value.
     */
    public boolean AskBox_objectCreated(EventData ed)
    {
        setTitle(_title);
        prompt.setText(_prompt);
        text.setText(_initial == null ? "" : _initial);
        ok.setLabel(DebugMessages.getString("buttonOK"));
        cancel.setLabel(DebugMessages.getString("buttonCancel"));
        return false;
    }
}
