/*
 * Shows a message and a six-frame animation while a background command runs, and polls the owning
 * dialog on each timer tick. onInitDialog must run first, because it builds the images and starts
 * a Swing Timer. Each tick then asks the dialog whether the command has finished and advances the
 * animation frame. The Cancel button forwards to the dialog's onCancel, and the dialog stops the
 * timer through closePage once its thread has ended.
 */
package sybase.scp.ase.util;

import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.Timer;

import sybase.scf.bo.BOTabDialogBase;
import sybase.scp.ase.MessageText;
import sybase.scp.ase.bo.ASBOPageBase;

//
/** Page showing a message and an animation while a background
* command is running. < br >
*/
class RLCommandPage extends ASBOPageBase implements ActionListener {
    private JTextArea _jMessage;
    private JButton _jCancel;
    private JLabel _jImage;

    private String _message;	//text for the JTextArea
    /**
     * Stays null until onInitDialog runs, which is why closePage checks for null before stopping
     * it.
     */
    private Timer _timer = null;
    private int _imageIdx;	//Counter for image spinner
    private ImageIcon[] _images;
    /**
     * Must equal the number of images filled in by onInitDialog, because loadImage indexes the
     * array directly.
     */
    private final static int NUM_OF_IMAGES = 6;
    private final static int AUTOMATION_DELAY = 200; // timer interval in milliseconds

    /**
     * The widgets are looked up here, but they are filled in only by onInitDialog.
     */
    public RLCommandPage(BOTabDialogBase parent, String name, String message) throws Exception {
        super(parent, "dlg.BackgroundCmdPage", name);

        _message = message;

        _jMessage = (JTextArea)getField(_jlayout, "jtextaMessage");
        _jCancel = (JButton)getField(_jlayout, "jcbCancel");
        _jImage = (JLabel)getField(_jlayout, "jlabelImage");
    }

/** interface ActionListener */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == _jCancel) {
            parentDialog.onCancel();
        }
        // The timer branch is a separate check rather than an else. Polling runs first, so even
        // the tick that closes the page still advances the image once.
        if (e.getSource() == _timer) {
            ((RLBackgroundCmdDlg)parentDialog).isCommandExecuting();
            loadImage();
        }
    }

/** method to stop the timer */
    public void closePage() {
        if (_timer != null && _timer.isRunning())
            _timer.stop();
    }

/** method to set ImageIcon for the object */
    private void loadImage() {
        // Invariant: the index stays between 0 and 5, and the wrap below maintains it.
        RLDebug.assert_(_imageIdx >= 0 && _imageIdx < NUM_OF_IMAGES);

        _jImage.setIcon(_images[_imageIdx]);

        _imageIdx++;
        // Wraps the index so that the frames cycle 0, 1, 2, 3, 4, 5, 0.
        if (_imageIdx == NUM_OF_IMAGES)
            _imageIdx = 0;
    }

/** Initialises the fields of the page and starts the animation timer
*/
    public void onInitDialog() {
        _jMessage.setText(_message);
        // Keeps the message in the normal window text colour if the text area is disabled.
        _jMessage.setDisabledTextColor(SystemColor.windowText);

        _images = new ImageIcon[NUM_OF_IMAGES];
        _images[0] = new ImageIcon(MessageText.getImage(getFrame(), "IMG_ANIMATION1"));
        _images[1] = new ImageIcon(MessageText.getImage(getFrame(), "IMG_ANIMATION2"));
        _images[2] = new ImageIcon(MessageText.getImage(getFrame(), "IMG_ANIMATION3"));
        _images[3] = new ImageIcon(MessageText.getImage(getFrame(), "IMG_ANIMATION4"));
        _images[4] = new ImageIcon(MessageText.getImage(getFrame(), "IMG_ANIMATION5"));
        _images[5] = new ImageIcon(MessageText.getImage(getFrame(), "IMG_ANIMATION6"));

        _imageIdx = 0;
        _jImage.setText("");
        _jImage.setHorizontalAlignment(SwingConstants.CENTER);
        // Shows frame 0 at once, so an image is visible before the first 200 ms tick.
        loadImage();

        _jCancel.addActionListener(this);
        _timer = new Timer(AUTOMATION_DELAY, this);
        // From here on, the timer fires actionPerformed on the Swing event thread every 200 ms
        // until closePage stops it.
        _timer.start();
    }

}
