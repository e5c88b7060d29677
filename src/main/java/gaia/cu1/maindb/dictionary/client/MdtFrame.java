/*
 * Builds and runs the main window of the data dictionary client for one DataModel and its Release.
 * The constructor warns if the release is locked, picks a window title from the release kind,
 * embeds a DataModelTreeViewer and builds a menu bar whose items depend on whether the release is
 * read-only and on its kind. Most menu actions first call
 * dmTreeViewer.stopEditingAndFlushToModel() and do nothing if that returns false, so pending cell
 * edits reach the model before saving, generating, reporting or closing. Table menu actions are
 * forwarded by action command to the FileTable selected in the viewer. Window closing is routed
 * through the same flush check.
 */
package gaia.cu1.maindb.dictionary.client;

import com.jgoodies.looks.BorderStyle;
import com.jgoodies.looks.HeaderStyle;
import com.jgoodies.looks.Options;
import com.jgoodies.looks.plastic.PlasticLookAndFeel;

import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.editors.LatexEditor;
import gaia.cu1.maindb.dictionary.client.gui.file.FileTable;
import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcDialog;
import gaia.cu1.maindb.dictionary.client.gui.tree.DataModelTreeViewer;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiIcons;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;
import gaia.cu1.maindb.dictionary.client.reports.Report;
import gaia.cu1.maindb.dictionary.client.reports.ReportHandler;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.Release;
import gaia.cu1.maindb.dictionary.util.Configuration;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

/**
 * <b>Purpose:</b>
 * Provides the main application frame.
 */
public class MdtFrame extends JFrame {

    private static final long serialVersionUID = 1L;
    /**
     * Shown as the title only for the MDB trunk, but the About box always uses it.
     */
    private static String FRAME_TITLE = "Gaia Dictionary Tool - MDB - Trunk Data Model";
    /**
     * Preferred frame size; getFrameSize shrinks it to fit small screens.
     */
    private static final int FRAME_WIDTH = 1200;
    private static final int FRAME_HEIGHT = 750;

    public static final String revisionInfo = "$Id: MdtFrame.java 579908 2017-09-20 08:18:28Z devuser $";
    /**
     * userNodeForPackage keys the node by package, so this is the same node that
     * ChangeDetailDescriptionFormatAction writes the display format to.
     */
    public static Preferences pref = Preferences.userNodeForPackage( MdtFrame.class );
    
    /**
     * Prefix for the menu label; the release name is appended, and the item appears only when the
     * release is not the MDB trunk.
     */
    private static String VIEW_ICD_TEXT = "View MDB ICD ";
    private static String VIEW_DM_RELEASE = "Access Release jar Files ";

    /**
     * The public label constants are shared with other code that matches menu item text, so
     * changing a string can change what those matches find.
     */
    public static final String labelFile = "File";
    public static final String labelBrowseTag = "Browse tag...";
    public static final String labelEditBranch = "Edit branch...";
    public static final String labelEditTrunk = "Edit DPC trunk...";
    public static final String labelCreateBranch = "Create a branch";
    public static final String labelCreateRelease = "Create a release";
    public static final String labelDataModelProperties = "Show data model properties";
    public static final String labelSizeEstimation = "Size estimation ...";
	private DataModelTreeViewer dmTreeViewer;
    /**
     * Set once in the constructor; every action works on this model and its release.
     */
    private final DataModel dataModel;
    /**
     * The Preferences menu shows whichever of these two labels names the format not in use, and
     * ChangeDetailDescriptionFormatAction compares the item text against the first to decide which
     * way to switch.
     */
    public static final String detailedDescriptionAsText = "Show Detailed Descriptions as editable text";
    public static final String detailedDescriptionAsPdf = "Show Detailed Descriptions as PDF";

    /**
     * @param in_dataModel
     *            the data model to display
     */
    public MdtFrame( DataModel in_dataModel ) {
        super( FRAME_TITLE );

        dataModel = in_dataModel;

        // A locked release only triggers a warning; the frame is still built and its menus still
        // follow ReleaseUtil.isReadOnly.
        Release release = dataModel.getRelease();
        if ( release.getIsLocked() ) {
            JOptionPane.showMessageDialog( this,
                "The release " + release.getName()
                + "" + " is locked for any changes." +
                "\nContact the data model CCB chair for further details.",
                "Release locked",
                JOptionPane.WARNING_MESSAGE );
        }

        // Any MDB release is shown as "MDB"; other releases use their sub-path, which is the DPC
        // part of the title.
        String path =  ReleaseUtil.isMdbRelease(release) ? "MDB" : release.getSubPath();
        
        String title;
        if (ReleaseUtil.isMdbTrunk(release)) {
        	title = FRAME_TITLE;
        }	
        else if (ReleaseUtil.isTrunkRelease(release)) {
        	// For DPC trunks the specific DPC name is put in the title.
        	title = release.getSubPath() + " Trunk Data Model";
        }
        else if (ReleaseUtil.isBranchRelease(release)) {
        	// For example, a branch named R1 of an MDB release gives the title "MDB - R1 Data
        	// Model".
        	title = path + " - " + release.getName() + " Data Model";
        }
        else {
        	// Releases that are neither trunks nor branches are shown as tags with their date, for
        	// example "MDB - R1 Tag (date)".
        	title = path + " - " + release.getName() + " Tag (" + release.getDate() + ")";
        }
        
        // Mark the title when there is a connection problem
        if (MdtLauncher.hasConnectionProblem()) {
        	// Only the title is marked here; offline behaviour is not otherwise changed in this
        	// class.
        	setTitle("[OFFLINE] " + title);
        } else {
        	setTitle(title);
        }
        
       try {
            // Any RuntimeException from building the viewer is rethrown with a message meant for
            // the user and the original as cause, so the stack trace keeps the real failure.
            dmTreeViewer = new DataModelTreeViewer( this, dataModel );
        } catch ( RuntimeException ex ) {
            throw new RuntimeException(
                    "There was a problem while creating the user interface.  " +
                    "This could be due to a GUI problem or a data model problem.  " +
                    "If this problem persists, please report this message to " +
                    "help us resolve it.", ex );
        }
        // The viewer must exist before setupMenus, because every action reaches the open files
        // through dmTreeViewer.
        getContentPane().add( dmTreeViewer );
        setupMenus(release, ReleaseUtil.isReadOnly( release ));

        // Closing is taken over so that windowClosing can refuse it; with the default close
        // operation the frame would hide even when closeFrame declined.
        setDefaultCloseOperation( JFrame.DO_NOTHING_ON_CLOSE );
        addWindowListener(new WindowAdapter() {
        	

            @Override
            public void windowClosing( WindowEvent e ) {
                closeFrame();
            }
            
        });
        // Set after the menus are added so the size covers the finished frame.
        setSize( getFrameSize() );
        // Only the MDB trunk window is centred on the screen; windows for other releases keep the
        // default location.
        if(ReleaseUtil.isMdbTrunk(release)) {
        	setLocationRelativeTo(null);
        }
    }

    private Dimension getFrameSize() {
        // Example: a 1280x800 screen gives min(1200, 1230) = 1200 by min(750, 750) = 750, while a
        // 1024x768 screen gives 974 by 718, leaving a 50 pixel margin.
        int width = Toolkit.getDefaultToolkit().getScreenSize().width;
        int height = Toolkit.getDefaultToolkit().getScreenSize().height;

        int frameWidth = Math.min( FRAME_WIDTH, width - 50 );
        int frameHeight = Math.min( FRAME_HEIGHT, height - 50 );
        return new Dimension( frameWidth, frameHeight );
    }

    /**
     * Used for most menu items.
     */
    private JMenuItem buildMenuItem( String text, char mnemonic, KeyStroke accelerator, String imageName, Action action ) {
        // Loads the icon by resource name and delegates to the Icon overload, building the item
        // enabled.
        return buildMenuItem(text, mnemonic, accelerator, ResourceFactory.getImageIcon( imageName ), action, true );
    }

/**
 * Used for the table menu items; the item is always built enabled.
 */
    private JMenuItem buildMenuItem( String text, char mnemonic, KeyStroke accelerator, String icon, Action action, boolean isEnabled) {
        return buildMenuItem(text, mnemonic, accelerator, ResourceFactory.getImageIcon( icon ), action, true );
    }
    
    /**
     * Name, mnemonic, accelerator and icon are stored on the Action, and the JMenuItem built from
     * it takes them from there. A mnemonic of '\0' or a null accelerator leaves that property
     * unset. Because the state lives on the action, calling setEnabled on it also enables or
     * disables every component bound to it.
     */
    private JMenuItem buildMenuItem( String text, char mnemonic, KeyStroke accelerator, Icon icon, Action action, boolean isEnabled ) {
        action.putValue( Action.NAME, text );
        if ( mnemonic != '\0' ) {
            action.putValue( Action.MNEMONIC_KEY, ( int ) mnemonic );
        }
        if ( accelerator != null ) {
            action.putValue( Action.ACCELERATOR_KEY, accelerator );
        }
        action.putValue( Action.SMALL_ICON, icon );
        action.setEnabled(isEnabled);
        
        return new JMenuItem( action );
    }
    
    /**
     * Same property setup as buildMenuItem but for a check box item whose initial selection is
     * given. The action's enabled state is left untouched here.
     */
    private JCheckBoxMenuItem buildCbMenuItem( String text, char mnemonic, KeyStroke accelerator, Icon icon, Action action, boolean isSelected ) {
        action.putValue( Action.NAME, text );
        if ( mnemonic != '\0' ) {
            action.putValue( Action.MNEMONIC_KEY, ( int ) mnemonic );
        }
        if ( accelerator != null ) {
            action.putValue( Action.ACCELERATOR_KEY, accelerator );
        }
        action.putValue( Action.SMALL_ICON, icon );
        JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem( action );
        menuItem.setSelected(isSelected);
        return menuItem;
    }

    
    /**
     * Builds a submenu with a mnemonic and an icon loaded by resource name; no items are added to
     * it.
     */
    private JMenu buildMenu(String text, char mnemonic, String imageName) {
        
    	JMenu menuItem = new JMenu( text );
        menuItem.setMnemonic( mnemonic );
        menuItem.setIcon(ResourceFactory.getImageIcon(imageName));
        return menuItem;
    }

    private void setupMenus(Release release, boolean isReadOnly ) {
        JMenuBar menuBar = new JMenuBar();
        // JGoodies Looks client properties: header style on both menu bar styles, a separator as
        // the border, and the flat rather than 3D Plastic rendering.
        menuBar.putClientProperty( Options.HEADER_STYLE_KEY, HeaderStyle.BOTH );
        menuBar.putClientProperty( PlasticLookAndFeel.BORDER_STYLE_KEY, BorderStyle.SEPARATOR );
        menuBar.putClientProperty( "Plastic.is3D", Boolean.FALSE );

        menuBar.add( configureFileMenu(release, isReadOnly ) );
        menuBar.add( configureTableMenu( isReadOnly ) );
        // The Session menu only exists for editable releases, so Save Session cannot be reached on
        // a read-only one.
        if ( !isReadOnly ) {
            menuBar.add( configureSessionMenu() );
        }
        menuBar.add( configureHelpMenu() );

        setJMenuBar( menuBar );
    }

    private JMenu configureFileMenu(Release release , boolean isReadOnly ) {
        JMenu file = new JMenu( "File" );
        file.setMnemonic( KeyEvent.VK_F );

        // Close Tab is always present, even on read-only releases, and uses the platform mask key
        // with W.
        file.add( buildMenuItem( "Close Tab", 'C', KeyStroke.getKeyStroke( KeyEvent.VK_W, GuiTypeSupport.MASK_KEY ),
            null, new CloseTabAction() ) );
        file.addSeparator();
        if ( !isReadOnly ) {
            // The submit action is looked up by its key in GuiUtility when triggered; see
            // GenericWindowAction.
            file.add( buildMenuItem( "Submit Changes", 'S', KeyStroke.getKeyStroke( KeyEvent.VK_U,
                GuiTypeSupport.MASK_KEY | InputEvent.ALT_MASK ), "submit-changes.png", new GenericWindowAction(
                "submit_changes" ) ) );
            file.addSeparator();
        }

        String genLabel;
        // A null sub-path is taken to mean the MDB release, which gets its own label; the action
        // behind both labels is the same.
        if( release.getSubPath() == null ) {
        	genLabel = "Generate MDB DM Jar";
        } else {
        	genLabel = "Generate DM Jar";
        }
        file.add( buildMenuItem( genLabel, 'G', KeyStroke.getKeyStroke( KeyEvent.VK_G,
            GuiTypeSupport.MASK_KEY ), "generate-dmjars.png", new GenerateDmJarsAction() ) );
        
        file.add( buildMenuItem( labelDataModelProperties, 'P', KeyStroke.getKeyStroke( 
               KeyEvent.VK_P, GuiTypeSupport.MASK_KEY ), "generate-dmjars.png",
               new ShowReleasePropertiesAction() ) );
        
        // Size estimation is offered for every trunk and, otherwise, only for editable releases
        // later than 20.0.0 as judged by ReleaseUtil.isReleaseAfter.
        if ( ReleaseUtil.isTrunkRelease( release ) || 
        	(ReleaseUtil.isReleaseAfter( release, 20, 0, 0 ) && ReleaseUtil.isEditableRelease( release ))
        	) {
            file.add( buildMenuItem( labelSizeEstimation, 'Z', KeyStroke.getKeyStroke( 
                    KeyEvent.VK_Z, GuiTypeSupport.MASK_KEY | InputEvent.SHIFT_DOWN_MASK ), "generate-dmjars.png",
                    new SizeEstimationAction() ) );
            }
        
        file.addSeparator();
        
        if ( !isReadOnly  ) {
        	
        	
        	String label;
        	// The label matches what MakeReleaseAction does: on a trunk it creates a branch,
        	// otherwise it creates a tag.
        	if( ReleaseUtil.isTrunkRelease(release) ) {
        		label = labelCreateBranch;
        	} else {
        		label = labelCreateRelease;
        	}
        	file.add( buildMenuItem( label, 'A',  null, "generate-dmjars.png", new MakeReleaseAction() ) );
        	file.addSeparator();
        }
        

        if (ReleaseUtil.isMdbTrunk(release)) {

        	// These three submenus are added here with no items of their own; their text is the
        	// public label constants above.
        	JMenu releaseMenu = buildMenu( labelBrowseTag, 'B', "gnome-session-switch.png" );
        	file.add(releaseMenu);
        	JMenu editReleaseMenu = buildMenu( labelEditBranch, 'E', "gnome-session-switch.png" );
        	file.add(editReleaseMenu);
        	JMenu editTrunkMenu = buildMenu( labelEditTrunk, 'T', "gnome-session-switch.png" );
        	file.add(editTrunkMenu);

            file.addSeparator();
        	JMenu prefMenu = new JMenu( "Preferences" );
        	prefMenu.setMnemonic( KeyEvent.VK_P);
         
        	prefMenu.add( buildMenuItem( "Font Size", 'F', null, GuiIcons.fontIcon20, new ChangeFontSizeAction(), true ) );


        	// The label offers the format not currently active: when detailed descriptions are
        	// shown as PDF, the item offers the editable text view, and the other way round.
        	String displayOption; 
        	if (LatexEditor.getDisplayAsPdf()) {
        		displayOption = detailedDescriptionAsText;
        	} else {
        		displayOption = detailedDescriptionAsPdf;
        	}

        	prefMenu.add( buildMenuItem( displayOption, 'D', null, GuiIcons.pdfIcon20, new ChangeDetailDescriptionFormatAction(), true ) );

        	// The check box starts from the stored preference, and SaveColumnPrefsAction writes
        	// the new selection back when it is toggled.
        	JCheckBoxMenuItem cbit = buildCbMenuItem( "Save table column preferences", 'P', null, GuiIcons.tableIcon20, new SaveColumnPrefsAction(), GuiPreferences.INSTANCE.isSaveColumnsEnabled()); 
        	cbit.setToolTipText( "Save columns order and columns width of parameter table." );
        	prefMenu.add( cbit  );
            //the action resets the preferences and unselects the save-columns item
        	JMenuItem mit = buildMenuItem( "Reset Gui preferences", 'R', null, GuiIcons.delIcon20, new ResetPrefsAction( cbit), true );
        	mit.setToolTipText( "Reset Gui preferences, note that current tabs are not updated as well as other components." );
        	prefMenu.add( mit );
        	
        	file.add( prefMenu );
            file.addSeparator();
        } else {
            // Releases other than the MDB trunk get links to their ICD and release jar files
            // instead of the Preferences submenu.
            file.add( buildMenuItem( VIEW_ICD_TEXT + release.getName(), 'I', null, "help.png", new ShowICDTextAction(release) ) );
            file.add( buildMenuItem( VIEW_DM_RELEASE + release.getName(), 'D', null, "help.png", new AccessDmJarsActions(release) ) );
            file.addSeparator();
        }
        
 
        JMenu reportsMenu = new JMenu( "Reports" );
        reportsMenu.setMnemonic( KeyEvent.VK_R );

        // One item per available report, each with the same mnemonic 'L'. The item text is the
        // report title, which ShowReportAction later receives as the action command.
        List<ReportHandler.ReportDescription> reports = new ReportHandler().getAvailableReports();
        for ( ReportHandler.ReportDescription desc : reports ) {
            reportsMenu.add( buildMenuItem( desc.reportTitle, 'L', null, "generate-dmjars.png", 
                new ShowReportAction( desc.reportClass ) ) );
        }
        file.add( reportsMenu );

        file.addSeparator();

        // Both labels run CloseWindowAction, which only disposes this frame; the MDB trunk window
        // calls it Exit and binds the mask key with Q.
        if ( ReleaseUtil.isMdbTrunk( release ) ) {
            file.add( buildMenuItem( "Exit", 'x', KeyStroke.getKeyStroke( KeyEvent.VK_Q,
                GuiTypeSupport.MASK_KEY ), "logout.png", new CloseWindowAction() ) );
        } else {
            file.add( buildMenuItem( "Close", 'l', null, "logout.png", new CloseWindowAction() ) );            
        }

        return file;
    }

    
    private JMenu configureTableMenu( boolean isReadOnly ) {

        JMenu table = new JMenu( "Table" );
        table.setMnemonic( KeyEvent.VK_T );

        // Row editing items exist only for editable releases; the management and navigation items
        // below appear for all releases.
        if ( !isReadOnly ) {
            table.add( buildMenuItem( "Add Row", 'R', KeyStroke.getKeyStroke( KeyEvent.VK_R, GuiTypeSupport.MASK_KEY ), "add.png",
                new TableAction( FileTable.TableActions.AddRow ), false ) );

            table.add( buildMenuItem( "Copy Selected Rows", 'C', KeyStroke.getKeyStroke( KeyEvent.VK_C,
                GuiTypeSupport.MASK_KEY | InputEvent.SHIFT_DOWN_MASK ), "editcopy.png", new TableAction(
                FileTable.TableActions.CopyRows ), false ) );

            table.add( buildMenuItem( "Cut Selected Rows", 'X', KeyStroke.getKeyStroke( KeyEvent.VK_X,
                GuiTypeSupport.MASK_KEY | InputEvent.SHIFT_DOWN_MASK ), "editcut.png", new TableAction(
                FileTable.TableActions.CutRows ), false ) );

            table.add( buildMenuItem( "Paste Selected Rows", 'V', KeyStroke.getKeyStroke( KeyEvent.VK_V,
                GuiTypeSupport.MASK_KEY | InputEvent.SHIFT_DOWN_MASK ), "editpaste.png", new TableAction(
                FileTable.TableActions.PasteRows ), false ) );

            table.addSeparator();
        }

        table.add( buildMenuItem( "Manage Table (Indexes / Constraints / Properties / Deprecation)", 'M', KeyStroke.getKeyStroke( KeyEvent.VK_M, GuiTypeSupport.MASK_KEY ), "manage.png", 
            new TableAction( FileTable.TableActions.TableProperties ), false ) );

        table.addSeparator();

        // Accelerator given as a string, parsed by KeyStroke into Alt+Enter.
        table.add( buildMenuItem( "Advanced Row Properties", 'P', KeyStroke.getKeyStroke( "alt ENTER" ), "manage.png", 
            new TableAction( FileTable.TableActions.AdvancedRowProperties ), false ) );

        table.addSeparator();

        // The input and output items use Shift with the mask key so they do not clash with the
        // plain mask key shortcuts in the File menu.
        table.add( buildMenuItem( "Show inputs to table", 'i', KeyStroke.getKeyStroke( KeyEvent.VK_I,
            GuiTypeSupport.MASK_KEY | InputEvent.SHIFT_DOWN_MASK ), "manage.png", new TableAction( FileTable.TableActions.ShowInputs ), false ) );

        table.add( buildMenuItem( "Show uses of a table", 'u', KeyStroke.getKeyStroke( KeyEvent.VK_U, 
            GuiTypeSupport.MASK_KEY | InputEvent.SHIFT_DOWN_MASK ), "manage.png", new TableAction( FileTable.TableActions.ShowOutputs ), false ) );

        return table;
    }

    private JMenu configureSessionMenu() {
        JMenu session = new JMenu( "Session" );
        session.setMnemonic( KeyEvent.VK_S );

        // Shares the mask key with S as its accelerator and flushes pending edits before asking
        // GuiUtility for the save action.
        session.add( buildMenuItem( "Save Session", 'S', KeyStroke.getKeyStroke( KeyEvent.VK_S, GuiTypeSupport.MASK_KEY ),
            "save-session.png", new GenericWindowAction( "save_session" ) ) );

        return session;
    }

    private JMenu configureHelpMenu() {
        JMenu help = new JMenu( "Help" );
        help.setMnemonic( KeyEvent.VK_H );
        // F1 opens the manual located by a system property; see showHelp.
        help.add( buildMenuItem( "User Manual", 'U', KeyStroke.getKeyStroke( "F1" ), "help.png", new ShowUserManualAction() ) );
        help.add( buildMenuItem( "About", 'A', null, "about.png", new ShowAboutBoxAction() ) );

        return help;
    }

    /**
     * Finds the top-level menu whose text is exactly "Table" and enables each of its items.
     * getItem returns null for separators, which the null check skips; renaming the menu would
     * leave this method with nothing to enable.
     */
    public void enableAllTableMenuItems() {
        int c = getJMenuBar().getMenuCount();
        for ( int i = 0; i < c; i++ ) {
            JMenu menu = getJMenuBar().getMenu( i );
            if ( menu != null && "Table".equals( menu.getText() ) ) {
                for ( int j = 0; j < menu.getItemCount(); j++ ) {
                    JMenuItem item = menu.getItem( j );
                    if ( item != null ) {
                        item.setEnabled( true );
                    }
                }
            }
        }
    }

    /**
     * Called both from the window listener and from the Close or Exit item. It only hides and
     * disposes the frame, and only when isExitAllowed returns true.
     */
    private void closeFrame() {

        if ( isExitAllowed() ) {
            setVisible( false );
            dispose();
        }
    }

    /**
     * Protected so subclasses can add their own checks; here the only rule is that in-progress
     * edits must stop and flush to the model.
     */
    protected boolean isExitAllowed() {
        if ( !dmTreeViewer.stopEditingAndFlushToModel() ) {
            return false;
        }

        return true;
    }

    public void showAboutBox() {
        // The version shown comes from Configuration, not from the release being edited.
        JOptionPane.showMessageDialog( this, FRAME_TITLE + "\nRelease "
            + Configuration.getMdbDictVersion(), "About", JOptionPane.INFORMATION_MESSAGE, ResourceFactory.getMdbIcon() );
    }

    public void showHelp() {
        try {
            // The manual location comes from a system property. If the property is unset or not a
            // valid URL, the URL constructor throws, and any exception, including one from
            // showURL, is reported in an error dialog instead of propagating.
            GuiTypeSupport.showURL( this, new URL( System.getProperty( "gaia.cu1.maindb.dictionary.client.MdtFrame.userManual" ) ), "help" );
        } catch ( Exception ue ) {
            JOptionPane.showMessageDialog( this, "Error showing url " + ue.getMessage(), "Error",
                JOptionPane.ERROR_MESSAGE, ResourceFactory.getMdbIcon() );
        }
    }

    /**
     * Opens the ICD location stored on the release given at construction; a malformed location is
     * reported with the location in the message.
     */
    protected class ShowICDTextAction extends AbstractAction {
        private static final long serialVersionUID = 1L;
        private final Release release;
        
        public ShowICDTextAction( Release release ) {
        	this.release = release;
        }
        
        public void actionPerformed( ActionEvent e ) {
            try {
                GuiTypeSupport.showURL( MdtFrame.this, new URL( release.getIcdLocation() ), "help" );
            } catch (MalformedURLException ex) {
                ExceptionDialog.showExceptionDialog( MdtFrame.this, 
                    "Error showing ICD at: " + release.getIcdLocation(), ex );
            }
        }
    }

    protected class AccessDmJarsActions extends AbstractAction {
        private static final long serialVersionUID = 1L;
        private final Release release;
        
        public AccessDmJarsActions( Release release ) {
        	this.release = release;
        }
        
        /**
         * The URL is built as the system property value, a slash and the release name, for example
         * base + "/R1". If the property is unset the string starts with "null/", which has no
         * protocol and ends in the MalformedURLException dialog.
         */
        public void actionPerformed( ActionEvent e ) {
        	final String icdLocation = System.getProperty( "gaia.cu1.maindb.dictionary.progs.ReleaseDataModel.icdLocation" );
        	try {
                GuiTypeSupport.showURL( MdtFrame.this, new URL( icdLocation + "/" + release.getName() ), "help" );
            } catch (MalformedURLException ex) {
                ExceptionDialog.showExceptionDialog( MdtFrame.this, 
                    "Error showing Release at: " + icdLocation + "/" + release.getName(), ex );
            }
        }
    }
    
    protected class GenerateDmJarsAction extends AbstractAction {
        private static final long serialVersionUID = 1L;

        public void actionPerformed( ActionEvent e ) {
            
            // Pending edits are flushed first so the generated jars reflect what is on screen.
            if ( !dmTreeViewer.stopEditingAndFlushToModel() ) {
                return;
            }
            try {
                
                GenerateJarActions gja = new GenerateJarActions(dataModel, MdtFrame.this);
                gja.generateDmJars();
                       
            } catch ( GaiaException e1 ) {
                ExceptionDialog.showExceptionDialog( MdtFrame.this, "Exception submitting changes", e1 );
            }
        }
    }

    protected class CloseWindowAction extends AbstractAction {

        private static final long serialVersionUID = 1L;

        public void actionPerformed( ActionEvent e ) {
            closeFrame();
        }
    }

    protected class CloseTabAction extends AbstractAction {

        private static final long serialVersionUID = 1L;

        /**
         * Editing is stopped and flushed before the selected tab closes; if the flush fails the
         * tab stays open.
         */
        public void actionPerformed( ActionEvent e ) {

            if ( !dmTreeViewer.stopEditingAndFlushToModel() ) {
                return;
            }
            dmTreeViewer.closeSelectedFile();
        }
    }
    
    /**
     * Invokes actions in {@link GuiUtility} that need the frame as a parameter.
     */
    protected class GenericWindowAction extends AbstractAction {
        private static final long serialVersionUID = 1L;
        private String key;
        
        public GenericWindowAction( String key) {
            this.key = key;
        }

        public void actionPerformed( ActionEvent e ) {

            if ( !dmTreeViewer.stopEditingAndFlushToModel() ) {
                return;
            }

            // The forwarded event keeps the original source and id but carries an empty action
            // command.
            GuiUtility.getWindowAction( MdtFrame.this, key ).actionPerformed(
                new ActionEvent( e.getSource(), e.getID(), "" ) );
        }
    }
    
    protected class ChangeFontSizeAction extends AbstractAction {
       
        private static final long serialVersionUID = 1L;

        public ChangeFontSizeAction( ) {
        }
        
        public void actionPerformed( ActionEvent e ) {
            GuiPreferences.changeFontSize( MdtFrame.this );
        }
    }

    protected class SaveColumnPrefsAction extends AbstractAction {
        
        private static final long serialVersionUID = 1L;
        
        public SaveColumnPrefsAction( ) {
        }
        
        public void actionPerformed( ActionEvent e ) {
            // The cast holds because this action is only attached to the check box item built by
            // buildCbMenuItem.
            JCheckBoxMenuItem src = (JCheckBoxMenuItem) e.getSource();
            GuiPreferences.INSTANCE.setSaveColumnsEnabled( src.isSelected() );
        }
    }

    protected class ResetPrefsAction extends AbstractAction {
    
        private static final long serialVersionUID = 1L;
        private JCheckBoxMenuItem item;
        
        public ResetPrefsAction( JCheckBoxMenuItem saveColItem ) {
            item  = saveColItem;
        }
        
        public void actionPerformed( ActionEvent e ) {
            GuiPreferences.INSTANCE.resetGuiPreferences( MdtFrame.this );
            item.setSelected( false );
        }
    }

    
    protected class ChangeDetailDescriptionFormatAction extends AbstractAction {
        
        private static final long serialVersionUID = 1L;

        
        public ChangeDetailDescriptionFormatAction( ) {
        }
        
        public void actionPerformed( ActionEvent e ) {
        	// The item's own text records the current choice: the text label means PDF is active,
        	// so the item switches to text mode and flips its label, and the other branch does the
        	// reverse.
        	if ( ((JMenuItem)e.getSource()).getText().equals(detailedDescriptionAsText) ) {
            
        		((JMenuItem)e.getSource()).setText( detailedDescriptionAsPdf );
        		LatexEditor.setDisplayAsPdf( false );
        	
        	} else {
        		((JMenuItem)e.getSource()).setText( detailedDescriptionAsText );
        		LatexEditor.setDisplayAsPdf( true );
            }
             
            // getClass() is this inner class, but userNodeForPackage keys by package, so the value
            // lands in the same node as MdtFrame.pref and is stored as "true" or "false".
            Preferences pref = Preferences.userNodeForPackage( this.getClass());
            pref.put("displayAsPdf", String.valueOf(LatexEditor.getDisplayAsPdf()));
        }
    }

    
    
    protected class MakeReleaseAction extends AbstractAction {

        private static final long serialVersionUID = 1L;

        public void actionPerformed( ActionEvent e ) {

            if ( !dmTreeViewer.stopEditingAndFlushToModel() ) {
                return;
            }

            // Three outcomes: an MDB trunk creates an MDB branch, any other trunk creates a branch
            // for its DPC sub-path, and every non-trunk release creates a tag.
            if( ReleaseUtil.isTrunkRelease(dataModel.getRelease() ) ) {
            	if(ReleaseUtil.isMdbRelease(dataModel.getRelease()))
                    new MakeReleaseController (
                            MdtFrame.this,
                            dataModel).createMdbBranch();
                    else
                        new MakeReleaseController (
                                MdtFrame.this,
                                dataModel).createDpcBranch(dataModel.getRelease().getSubPath());
	        }
            else {
	                new MakeReleaseController (
	                MdtFrame.this,
                    dataModel).createTag();  
            }
        }
        
    }
    
    protected class ShowReleasePropertiesAction extends AbstractAction {
        private static final long serialVersionUID = 1L;
        
        public void actionPerformed( ActionEvent e ) {
            if ( !dmTreeViewer.stopEditingAndFlushToModel() ) {
                return;
            }
            
            new DataModelPropertiesController (
                    MdtFrame.this,
                    dataModel).showReleaseProperties();
        }
    }
    
    protected class SizeEstimationAction extends AbstractAction {
        private static final long serialVersionUID = 1L;

        public void actionPerformed( ActionEvent e ) {
            
            if ( !dmTreeViewer.stopEditingAndFlushToModel() ) {
                return;
            }
            
            // Pending edits are flushed first so the size estimate is computed from the current
            // model.
            new SizeCalcDialog(MdtFrame.this, dataModel);
            
        }
    }


    protected class TableAction extends AbstractAction {
        private static final long serialVersionUID = 1L;

        public TableAction( FileTable.TableActions action ) {
            // The enum constant's name becomes the action command of the bound menu item, for
            // example "AddRow", and that is how FileTable.menuActionPerformed tells the operations
            // apart.
            putValue( ACTION_COMMAND_KEY, action.name() );
        }

        public void actionPerformed( ActionEvent e ) {
            FileTable fileTable = dmTreeViewer.getSelectedFile();
            // Table operations need an open file; without one the user gets an error dialog and
            // nothing else happens.
            if ( fileTable == null ) {
                JOptionPane.showMessageDialog( MdtFrame.this, "No file table is open", "Error",
                    JOptionPane.ERROR_MESSAGE );
            } else {
                fileTable.menuActionPerformed( e );
            }
        }
    }

    protected class ShowUserManualAction extends AbstractAction {
        private static final long serialVersionUID = 1L;

        public void actionPerformed( ActionEvent ae ) {
            showHelp();
        }
    }

    protected class ShowAboutBoxAction extends AbstractAction {
        private static final long serialVersionUID = 1L;

        public void actionPerformed( ActionEvent ae ) {
            showAboutBox();
        }
    }

    protected class ShowReportAction extends AbstractAction {

        private static final long serialVersionUID = 1L;
        /**
         * Stored per menu item, so each report entry produces its own report type when chosen.
         */
        private Class<? extends Report> reportClass;

        public ShowReportAction(Class<? extends Report> reportClass) {
            this.reportClass = reportClass;
        }

        public void actionPerformed( ActionEvent e ) {

            if ( !dmTreeViewer.stopEditingAndFlushToModel() ) {
                return;
            }

            try {
                // The wait cursor is reset in the finally block, so it is restored whether the
                // report succeeds, fails with a GaiaException or throws something unchecked.
                GuiUtility.setCursorOnFrame( MdtFrame.this, Cursor.WAIT_CURSOR );
                // The action command is the menu item text, which here is the report title,
                // because buildMenuItem sets no separate command.
                new ReportHandler().displayReport( reportClass, dataModel, MdtFrame.this, "type",
                    e.getActionCommand() );
            } catch (GaiaException ex) {
                ExceptionDialog.showExceptionDialog( MdtFrame.this, "Exception generating report", ex );
                return;
            } finally {
                GuiUtility.setCursorOnFrame( MdtFrame.this, Cursor.DEFAULT_CURSOR );
            }
        }
    }
    
    public static void main( String args[] ) throws InterruptedException,
        InvocationTargetException, GaiaException {

        // Startup is handed entirely to MdtLauncher.main, so running this class behaves like
        // running the launcher.
        MdtLauncher.main(args);

    }

}
