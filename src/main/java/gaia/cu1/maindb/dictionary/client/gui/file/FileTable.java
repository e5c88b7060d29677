/*
 * A Swing panel for editing one FileEntry of a DataModel. The top holds the history and row-move
 * buttons, the parent ("Extends") selector, the table description, the abstract checkbox, the
 * consumers summary and the DPC interfaces button; the rows of the entry sit below in a
 * ParameterTable. Every edit is reported through notifyModified to the FileTreeViewer, and
 * getFileEntryToModify also reports before it hands out the entry. The updatingDmMenus flag mutes
 * the parent listener while updateDmMenus rebuilds the list. Each generate method first commits
 * pending cell edits, then shows the produced schema, code or properties text in a
 * FileViewerFrame.
 */
package gaia.cu1.maindb.dictionary.client.gui.file;

import gaia.cu1.maindb.dictionary.client.gui.autocomplete.combo.ComboxBoxAutoComplete;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.ExceptionDialog;
import gaia.cu1.maindb.dictionary.client.gui.dialogs.tableprops.TablePropertiesDialog;
import gaia.cu1.maindb.dictionary.client.gui.editors.LatexWindowCellHandler;
import gaia.cu1.maindb.dictionary.client.gui.file.interfaces.InterfaceDialogV2;
import gaia.cu1.maindb.dictionary.client.gui.file.interfaces.NewInterfaceManager;
import gaia.cu1.maindb.dictionary.client.gui.frames.FileViewerFrame;
import gaia.cu1.maindb.dictionary.client.gui.frames.FramedTextViewer;
import gaia.cu1.maindb.dictionary.client.gui.frames.HistoryFrameViewer;
import gaia.cu1.maindb.dictionary.client.gui.tree.FileTreeViewer;
import gaia.cu1.maindb.dictionary.client.gui.utility.GuiUtility;
import gaia.cu1.maindb.dictionary.client.gui.utility.NiceGridBagConstraints;
import gaia.cu1.maindb.dictionary.client.gui.utility.ResourceFactory;
import gaia.cu1.maindb.dictionary.datamodel.AcceptAllFilter;
import gaia.cu1.maindb.dictionary.datamodel.DataModel;
import gaia.cu1.maindb.dictionary.datamodel.util.FileEntryUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.GeneratorUtility;
import gaia.cu1.maindb.dictionary.datamodel.util.JarDataModelMetaInformation;
import gaia.cu1.maindb.dictionary.datamodel.util.ReleaseUtil;
import gaia.cu1.maindb.dictionary.dm.FileEntry;
import gaia.cu1.maindb.dictionary.generators.code.DmSrcCodeGeneratorJavaImpl;
import gaia.cu1.maindb.dictionary.generators.code.PropertyGenerator;
import gaia.cu1.maindb.dictionary.generators.table.DmTableDefGenerator;
import gaia.cu1.maindb.dictionary.generators.table.SQLGenerator;
import gaia.cu1.tools.exception.GaiaException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileTable extends JPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * The entry being edited; the parent name, consumer flag and status are written directly onto
	 * this object.
	 */
	private FileEntry file;
	private FileTreeViewer viewer;

	private JComboBox<String> extendComboBox;

	private JTextField consumersSummaryDisplay;
	private JLabel consLabel;
	private JCheckBox chkTableIsAbstract;

	private final ParameterTable parameterTable;
	/**
	 * True only while updateDmMenus rebuilds the parent list, so ExtendComboListener ignores the
	 * item events fired by setModel and selectParent during the rebuild.
	 */
	private boolean updatingDmMenus;
	private final DataModel dataModel;

	/**
	 * menuActionPerformed resolves the action command with valueOf, so menu action commands must
	 * equal these constant names exactly.
	 */
	public enum TableActions {
		AddRow, CopyRows, CutRows, PasteRows, AdvancedRowProperties, ShowInputs, ShowOutputs, TableProperties;
	}

	private static final Logger logger = LoggerFactory.getLogger(FileTable.class);
	/**
	 * Created at field initialisation, before the constructor body runs, so it already exists when
	 * buildNorthPanel and the ParameterTable constructor use it.
	 */
	private LatexWindowCellHandler latexWindowManager = new LatexWindowCellHandler(this);
	
	private JButton interfacesButton;

	public FileTable(FileEntry file, FileTreeViewer viewer, DataModel dataModel,
			GuiOptionsManager guiOptionsManager) throws GaiaException {
		super(new BorderLayout());

		this.file = file;
		this.viewer = viewer;
		this.dataModel = dataModel;

		JPanel mainPanel = new JPanel(new BorderLayout());

		// Runs after the fields are set because setExtendComboBoxModel and the release check read
		// file and dataModel; the row-move listeners only read parameterTable when clicked, after
		// it has been assigned.
		JPanel northPanel = buildNorthPanel();
		mainPanel.add(northPanel, BorderLayout.NORTH);

		parameterTable = new ParameterTable(file, this, guiOptionsManager, latexWindowManager);
		parameterTable.init();

		JScrollPane tableScrollPane = parameterTable.getTableScrollPane();
		tableScrollPane.setBorder(new EmptyBorder(5, 5, 5, 5));

		mainPanel.add(tableScrollPane, BorderLayout.CENTER);

		// Any model change, including row edits, moves and pastes done inside the parameter table,
		// marks the entry as modified in the viewer.
		parameterTable.getTable().getModel().addTableModelListener(new TableModelListener() {

			@Override
			public void tableChanged(TableModelEvent e) {

				notifyModified();

			}
		});

		// Relies on buildNorthPanel having already added consumersSummaryDisplay to its panel,
		// since getParent() is read there; enumerations skip it so the controls stay as
		// buildNorthPanel disabled them.
		if (!file.getEnumeration())
			updateTableInterfaceInfo();

		add(mainPanel);
	}

	private JPanel buildNorthPanel() {
		JPanel northPanel = new JPanel(new GridBagLayout());
		northPanel.setName("northPanel");

		JPanel historyUpDownPanel = new JPanel(new GridBagLayout());
		historyUpDownPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5),
				BorderFactory.createRaisedBevelBorder()));

		JButton historyButton = new JButton("History");
		historyButton.setName("historyButton");
		historyButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showFileHistory();
			}
		});
		historyUpDownPanel.add(historyButton,
				NiceGridBagConstraints.makeConstraint(0, 0, 0, 1, 1.0, 0.0, GridBagConstraints.HORIZONTAL).insets(5, 5, 5, 5));

		JButton moveUpButton = new JButton(ResourceFactory.getImageIcon("UpArrow.gif"));
		moveUpButton.setName("moveUpButton");
		JButton moveDownButton = new JButton(ResourceFactory.getImageIcon("DownArrow.gif"));
		moveDownButton.setName("moveDownButton");
		moveUpButton.setPreferredSize(new Dimension(40, 20));
		moveDownButton.setPreferredSize(new Dimension(40, 20));
		moveUpButton.setToolTipText("Move the selected row UP");
		moveDownButton.setToolTipText("Move the selected row DOWN");
		moveUpButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				parameterTable.moveSelectedRowUp();
			}
		});
		moveDownButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				parameterTable.moveSelectedRowDown();
			}
		});
		historyUpDownPanel.add(moveUpButton, NiceGridBagConstraints.makeConstraint(0, 1, 1, 1, 0.5, 0.0, GridBagConstraints.HORIZONTAL).insets(5, 5, 5, 5));
		historyUpDownPanel.add(moveDownButton,
				NiceGridBagConstraints.makeConstraint(1, 1, 1, 1, 0.5, 0.0, GridBagConstraints.HORIZONTAL).insets(5, 5, 5, 5));

		// The history column fills the full height of the north panel and takes no extra width,
		// leaving spare width to the extends/consumers panel.
		northPanel.add(historyUpDownPanel, NiceGridBagConstraints.makeConstraint(0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.VERTICAL));

		JPanel extendsConsumersPanel = new JPanel(new GridBagLayout());
		extendsConsumersPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(5, 0, 5, 5),
				BorderFactory.createRaisedBevelBorder()));

		JLabel extendsLabel = new JLabel("Extends: ");
		extendsConsumersPanel.add(extendsLabel, NiceGridBagConstraints.makeConstraint(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.BOTH)
				.insets(5, 5, 5, 5));

		extendComboBox = new JComboBox<String>();
		setExtendComboBoxModel();
		extendComboBox.setName("extend");
		new ComboxBoxAutoComplete(extendComboBox);
		extendComboBox.setEditable(true);
		// The listener is added only after the model is set and the parent selected, so the
		// initial selection does not call setParentName or notifyModified.
		extendComboBox.addItemListener(new ExtendComboListener());
		extendsConsumersPanel.add(extendComboBox, NiceGridBagConstraints.makeConstraint(1, 0, 0, 1, 1.0, 0.0, GridBagConstraints.BOTH)
				.insets(5, 5, 5, 5));

		JButton tableDescriptionButton = new JButton("Table Description");
		tableDescriptionButton.setName("tableDescriptionButton");
		tableDescriptionButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					latexWindowManager.editTableDescription(FileTable.this);
				}
			});
		extendsConsumersPanel.add(tableDescriptionButton,
				NiceGridBagConstraints.makeConstraint(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.BOTH).insets(5, 5, 5, 5));

		chkTableIsAbstract = new JCheckBox("No DPC interfaces required");
		// An action listener runs only on user clicks, not on the setSelected calls in
		// updateTableIsAbstract and updateTableInterfaceInfo, which would otherwise re-enter this
		// handler.
		chkTableIsAbstract.addActionListener((itemEvent) -> {
			this.updateTableIsAbstract();
		});
		chkTableIsAbstract
				.setToolTipText("Select this checkbox if this table is only used as a nested class or as a parent table and so is not exchanged directly between the DPCs");
		chkTableIsAbstract.setHorizontalAlignment(SwingConstants.RIGHT);

		// True when isEditableRelease is false and isReleaseAfter(release, 9, 9, 9) is also false;
		// the same test is repeated in updateTableInterfaceInfo.
		boolean isReadOnlyOldRelease = !ReleaseUtil.isEditableRelease(dataModel.getRelease())
				&& !ReleaseUtil.isReleaseAfter(dataModel.getRelease(), 9, 9, 9);
		if (isReadOnlyOldRelease) {
			chkTableIsAbstract.setEnabled(false);
			chkTableIsAbstract.setToolTipText("This button is not available for this release.");
		}

		extendsConsumersPanel.add(chkTableIsAbstract,
				NiceGridBagConstraints.makeConstraint(1, 1, 0, 1, 1.0, 0.0, GridBagConstraints.NONE).insets(5, 5, 5, 5)
						.anchor(GridBagConstraints.LINE_END));

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.LINE_AXIS));

		consLabel = new JLabel("Table Consumers:");

		extendsConsumersPanel.add(consLabel, NiceGridBagConstraints.makeConstraint(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.BOTH).insets(5, 5, 5, 5));

		consumersSummaryDisplay = new JTextField();
		consumersSummaryDisplay.setEditable(false);
		consumersSummaryDisplay.setBackground(Color.WHITE);

		consumersSummaryDisplay.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// This needs to be done because the consumersSummaryDisplay
				// is not enabled (so it
				// can be viewed in the background colour) and so does not
				// receive a tooltip
				// text
				if (e.getButton() == MouseEvent.BUTTON1 && !chkTableIsAbstract.isSelected()) {
					String msg = consumersSummaryDisplay.getToolTipText();
					if (!StringUtils.isBlank(msg)) {
						JOptionPane.showMessageDialog(FileTable.this, msg);
					}

				}
			}
		});
		buttonPanel.add(consumersSummaryDisplay);

		buttonPanel.add(Box.createHorizontalStrut(20)); // a spacer
		
		interfacesButton = new JButton("DPC Interfaces");
		interfacesButton.setName("interfacesButton");
		
		interfacesButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent itemEvent) {
				editInterfaces();
			}
			
		});
		buttonPanel.add(interfacesButton);

		extendsConsumersPanel.add(buttonPanel,
				NiceGridBagConstraints.makeConstraint(1, 2, 0, 1, 0.0, 0.0, GridBagConstraints.BOTH).insets(5, 5, 5, 5));

		northPanel.add(extendsConsumersPanel, NiceGridBagConstraints.makeConstraint(1, 0, 0, 1, 1.0, 1.0, GridBagConstraints.BOTH));

		// Enumerations get no parent, consumers or interfaces controls; the history, row-move and
		// description buttons stay usable.
		if (file.getEnumeration()) {
			extendsLabel.setEnabled(false);
			extendComboBox.setEnabled(false);
			chkTableIsAbstract.setEnabled(false);
			consLabel.setEnabled(false);
			consumersSummaryDisplay.setEditable(false);
			interfacesButton.setEnabled(false);
		}

		return northPanel;
	}

	private void updateTableIsAbstract() {

		// Runs after the click has already toggled the box. The confirmation is needed only when
		// the entry still has consumers and defined interfaces, which is the case when the box is
		// being checked.
		if (getFileEntryToModify().getHasConsumers() && FileEntryUtility.hasInterfaces(getFileEntryToModify())) {
			boolean exitLoop = false;
			// The body runs exactly once because exitLoop is set to true before the loop condition
			// is tested.
			do {
				// a breakable loop
				int status = (GuiUtility.showResizeableMessage(this,
						"This data type has already defined DPC interfaces.\n" + "Once submitted to the server, the consumer information will be deleted.\n"
								+ "Do you want to continue with the deletion?",
						"File Entry has DPC interfaces.", 2, 2, null, null, null));
				exitLoop = true;
				// Any answer other than the first option unchecks the box and leaves hasConsumers
				// unchanged; the getFileEntryToModify calls above have still notified the viewer.
				if (status != 0) {
					chkTableIsAbstract.setSelected(false);
					return;
				}
			} while (!exitLoop);
		}

		// hasConsumers is always the inverse of the checkbox, so a checked box means an abstract
		// table with no consumers.
		getFileEntryToModify().setHasConsumers(!chkTableIsAbstract.isSelected());

		// This updates the disabled text colour for the consumersSummaryDisplay
		// text
		// field so it is visible against both abstract and consumer backgrounds
		updateTableInterfaceInfo();
	}

	/**
	 * Saves all changes to the model.
	 */
	public boolean stopCellEditingAndFlushToModel() {
		// Returns the result of parameterTable.stopCellEditing; each generator aborts on false, so
		// it works only from values already committed to the model.
		if (!parameterTable.stopCellEditing())
			return false;
		return true;
	}

	private void setExtendComboBoxModel() {
		long thisId = file.getId();
		List<String> l = new ArrayList<String>();
		// ExtendComboListener treats index 0 as this "---" entry, which holds as long as no name
		// sorts before it; '-' comes before digits and letters in String order, so "b", "A", "---"
		// sort to "---", "A", "b".
		l.add("---");
		for(FileEntry e: dataModel.allFiles()) {
			long id = e.getId();
			// An entry is never offered as its own parent, and an MDB file may not extend a DPC
			// file.
			if(file.isMdbFile()) {
				// For MDB files, filter out DPC files.
				if(id != thisId && !e.isDpcFile())
					l.add(e.getName());
			}
			else {
				if(id != thisId)
					l.add(e.getName());
			}
		}
		Collections.sort(l);
		String[] list = new String[l.size()];
		for(int i=0; i<l.size(); i++)
			list[i] = l.get(i);
		
		extendComboBox.setModel(new DefaultComboBoxModel<String>(list));
		selectParent();
	}

	private void selectParent() {
		// With no parent, the selection DefaultComboBoxModel starts with, its first item "---", is
		// kept.
		if (!DataModel.hasParent(file.getParentName())) {
			// defaults to "---"
		} else {
			FileEntry parentEntry = dataModel.getParentEntry(file);

			if (parentEntry != null) {
				// Clearing first means that a name the combo does not accept leaves the selection
				// null, so the check below warns instead of leaving an older selection in place.
				extendComboBox.setSelectedItem(null);
				extendComboBox.setSelectedItem(parentEntry.getName());

				if (extendComboBox.getSelectedItem() == null) {
					JOptionPane.showMessageDialog(viewer,
							"Please check the parent entry: it was not possible to select '" + parentEntry.getName() + "'", "Unknown file",
							JOptionPane.WARNING_MESSAGE);
				}

			} else {
				JOptionPane.showMessageDialog(viewer, "Please check the parent entry: no file could be found for the existing parent id of '"
						+ file.getParentName() + "'", "Unknown file", JOptionPane.WARNING_MESSAGE);
			}
		}
	}

	/**
	 * Handles both the deselect and the select event of one change, reading the current selection
	 * each time. Index 0 clears the parent, and a positive index sets it only if dataModel finds
	 * an entry by that name. The index -1 (typed text not in the list, or a cleared selection) is
	 * ignored.
	 */
	class ExtendComboListener implements ItemListener {
		public void itemStateChanged(ItemEvent evt) {
			if (updatingDmMenus)
				return;
			int selectedIndex = extendComboBox.getSelectedIndex();
			if (selectedIndex == 0) {
				file.setParentName(null);
				notifyModified();
			} else if (selectedIndex > 0) {
				FileEntry parent = dataModel.getEntry((String) extendComboBox.getSelectedItem());
				if (parent != null) {
					file.setParentName(parent.getName());
					notifyModified();
				}
			} else {
				// -1
				// Removal detected. Ignore this in case it is just a removal
				// update.
			}
		}
	}

	/**
	 * Called from outside to rebuild the parent list and the type editor after the data model
	 * changes; enumerations have neither control enabled, so they are skipped.
	 */
	public void updateDmMenus() {
		if (file.getEnumeration())
			return;

		logger.debug("Updating " + file.getName());
		updatingDmMenus = true;
		setExtendComboBoxModel();
		parameterTable.refreshTypeCellEditor();
		updatingDmMenus = false;
	}

	/**
	 * Method used to update the table interface menu
	 */
	private void updateTableInterfaceInfo() {

		// A table with consumers is treated as concrete; without them it counts as abstract, and
		// the consumers controls and interfaces button are switched off.
		boolean isEnabled = file.getHasConsumers();

		boolean isReadOnlyOldRelease = !ReleaseUtil.isEditableRelease(dataModel.getRelease())
			&& !ReleaseUtil.isReleaseAfter(dataModel.getRelease(), 9, 9, 9);

		consLabel.setEnabled(isEnabled);
		consumersSummaryDisplay.setDisabledTextColor(consumersSummaryDisplay.getParent().getBackground());
		if(isEnabled)
		 consumersSummaryDisplay.setBackground(Color.WHITE);
		else
			consumersSummaryDisplay.setBackground(consumersSummaryDisplay.getParent().getBackground());

		
		// In a read-only release the full consumer list is shown, while the enabled state and the
		// checkbox are left as they are.
		if (isReadOnlyOldRelease) {
			// Read only data release
			consumersSummaryDisplay.setText(file.getConsumersAllParameters());
		} else {
			consumersSummaryDisplay.setEnabled(isEnabled);

			if (isEnabled) {
				consumersSummaryDisplay.setToolTipText("Click on the 'Associated Interfaces' button to modify the consumers information");
				consumersSummaryDisplay.setText(file.getConsumersSummary());
			} else {
				consumersSummaryDisplay.setToolTipText("An abstract table does not have any consumers.");
				consumersSummaryDisplay.setText("");
			}

			chkTableIsAbstract.setSelected(!isEnabled);
		}

		// Moves the caret to the start so a long summary is shown from its first character.
		consumersSummaryDisplay.setCaretPosition(0);
		
		if (isReadOnlyOldRelease) {
			// Read only data release
			interfacesButton.setEnabled(false);
			interfacesButton.setToolTipText("This button is not available for this release.");
		}
		else {
			interfacesButton.setEnabled(isEnabled);
			if (isEnabled)
				interfacesButton.setToolTipText("<html>" + file.getAssociatedInterfacesSummary() + "</html>");
			else
				interfacesButton.setToolTipText("Not enabled for an abstract table");
				
		}
		
		parameterTable.setConsumersEnabled(true);

	}

	private void showFileHistory() {
		FramedTextViewer textViewer = new HistoryFrameViewer(dataModel, file);
		textViewer.setName("historyViewer");
		textViewer.setVisible(true);
	}

	private String[] getSelectedConsumers(String consumers) {
		return consumers.split(" ");
	}


	void generateDbSchema(String dbType) {
		if (!stopCellEditingAndFlushToModel())
			return;
		// Any exception from the generators, or from the name formatting below, is logged and
		// shown in an error dialog instead of opening a viewer.
		try {
			SQLGenerator generator = SQLGenerator.createSQLGenerator(dbType);
			String tableDefinition = (new DmTableDefGenerator()).generateDmTableDefDropAndCreate(file, dataModel, generator,
					AcceptAllFilter.ACCEPT_ALL_FILTER);
			// Capitalise each part of the table name
			String[] nameParts = file.getName().split("/");
			String name = "";
			// Each '/' part keeps only its first letter upper case and lowers the rest:
			// "dm/SourceTable" becomes "DmSourcetable", shown as "DmSourcetable.sql". An empty
			// part, as from a leading '/', makes substring(0, 1) throw.
			for (String namePart : nameParts) {
				name += namePart.substring(0, 1).toUpperCase();
				name += namePart.substring(1).toLowerCase();
			}
			String frameName = name + " " + dbType + " Schema";
			String fileName = name + ".sql";
			FileViewerFrame.displayFileViewer(this, frameName, fileName, tableDefinition);
		} catch (Exception e) {
			logger.warn("Failed to generate schema", e);
			JOptionPane.showMessageDialog(this, "Failed to generate schema due to the following exception:\n\n" + e.toString()
					+ "\n\nPlease see the log file for further details.", "Error", JOptionPane.ERROR_MESSAGE, ResourceFactory.getMdbIcon());
		}
	}

	void generateIfCode() {
		if (!stopCellEditingAndFlushToModel())
			return;
		// The generator writes into this in-memory buffer; closing the stream in finally flushes
		// it before bos.toString() is read.
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bos);
		String parent = FileEntryUtility.getParentPath(file);
		try {
			DmSrcCodeGeneratorJavaImpl generator = GuiUtility.createCodeGenerator(parent, dataModel);
			generator.generateInterface(file, ps);
		} catch (GaiaException e) {
			ExceptionDialog.showExceptionDialog(this, "An exception occured generating the implementation code.", e);
			return;
		} finally {
			ps.close();
		}
		String[] nameParts = file.getName().split("/");
		// The last path part becomes the class name, so "dm/Source" opens as "Source.java".
		String className = nameParts[nameParts.length - 1];
		String fileName = className + ".java";
		FileViewerFrame.displayFileViewer(this, className, fileName, bos.toString());
	}

	
	public void generateProperties(PropertyGenerator.PropertyFileType consumers) {
		if (!stopCellEditingAndFlushToModel())
			return;

		StringWriter sw = new StringWriter();
		try {
			PrintWriter pw = new PrintWriter(sw);
			try {
				String parent = FileEntryUtility.getParentPath(file);
				PropertyGenerator pg = new PropertyGenerator(getDataModel(),pw);
				JarDataModelMetaInformation meta = GuiUtility.createGuessedMetaData(parent, dataModel);
				// The generator takes a list of entries; this passes a one-element list holding
				// only this file.
				pg.generateProperties(consumers,new ArrayList<FileEntry>(Arrays.asList(new FileEntry[] {file})),meta);			
			} finally {
				pw.close();
			}
		} catch (Exception e) {
			ExceptionDialog.showExceptionDialog(this, "An exception occured generating the properties", e);
			return;
		}
		// The window is titled with the qualified interface class name of the entry, and the
		// suggested file name is always "mdb-consumers.properties".
		FileViewerFrame.displayFileViewer(this, GeneratorUtility.getInterfaceQualifiedClassName(file),"mdb-consumers.properties", sw.toString());
	}
	
	void generateImplCode() {
		if (!stopCellEditingAndFlushToModel())
			return;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(bos);
		String parent = FileEntryUtility.getParentPath(file);
		try {
			DmSrcCodeGeneratorJavaImpl generator = GuiUtility.createCodeGenerator(parent, dataModel);
			// Enumerations get enum source and other tables get an implementation class; both are
			// named with the "Impl" suffix, so "dm/Source" becomes "SourceImpl.java".
			if (file.getEnumeration())
				generator.generateEnumeration(file, ps);
			else
				generator.generateImplementation(file, ps);
		} catch (GaiaException e) {
			ExceptionDialog.showExceptionDialog(this, "An exception occured generating the implementation code.", e);
			return;
		} finally {
			ps.close();
		}
		String[] nameParts = file.getName().split("/");
		String className = nameParts[nameParts.length - 1] + "Impl";
		String fileName = className + ".java";
		FileViewerFrame.displayFileViewer(this, className, fileName, bos.toString());
	}






	public FileEntry getFile() {
		return file;
	}

	public void refactor(FileEntry oldEntry, FileEntry newEntry) {
		parameterTable.refactor(oldEntry, newEntry);
	}

	public void showInputs() {
		new InputTreeDiagram(this, dataModel, file, true).showIt();
	}

	public void showOutputs() {
		new InputTreeDiagram(this, dataModel, file, false).showIt();
	}

	public DataModel getDataModel() {
		return dataModel;
	}

	public void editTableProperties() {
		TablePropertiesDialog dlg = new TablePropertiesDialog((Frame) SwingUtilities.getWindowAncestor(this), true);

		dlg.init(file, dataModel);
		int outcome = dlg.showDialog();

		// Any other outcome leaves the entry untouched. On OK, getFileEntryToModify notifies the
		// viewer before the status is set.
		if (outcome == 0) { // The user pressed OK.
			
			this.getFileEntryToModify().setStatus("modified");
			
		}
	}

	public void editInterfaces() {

		
		// The dialog is picked by whether the entry has producer information; in either case its
		// change flag is read as soon as setVisible returns.
		if (getFile().getProducerInformation() == null)
		{
			// no producer information: use the older interface manager
			NewInterfaceManager mgr = new NewInterfaceManager(getFile(), getDataModel(), this);

			mgr.setVisible(true);
		if (mgr.getHasChanges()) {
			notifyModified();
		}
			
		}
		else
		{
		InterfaceDialogV2 dlgV2 = new InterfaceDialogV2(getFile(), getDataModel(), this);

		
		
		 dlgV2.setVisible(true);
		 if (dlgV2.getHasChanges()) {
				notifyModified();
			}
		}
		// Refreshes the summary, tooltip and checkbox even if nothing changed, so they match the
		// entry after the dialog closes.
		updateTableInterfaceInfo();
	}

	public void menuActionPerformed(ActionEvent e) {
		// valueOf throws IllegalArgumentException for a command that names no constant; all eight
		// constants have a case, so the default is reached only when a constant is added without
		// one.
		switch (TableActions.valueOf(e.getActionCommand())) {
		case AddRow:
			parameterTable.addRow();
			break;
		case CopyRows:
			parameterTable.copyRows();
			break;
		case CutRows:
			parameterTable.cutRows();
			break;
		case PasteRows:
			parameterTable.pasteRows();
			break;
		case AdvancedRowProperties:
			parameterTable.advancedRowProperties();
			break;
		case TableProperties:
			editTableProperties();
			break;
		case ShowInputs:
			showInputs();
			break;
		case ShowOutputs:
			showOutputs();
			break;
		default:
			throw new IllegalStateException();
		}

	}

	/**
	 * Calls the viewer to fire a modification update that indicates the entry
	 * has been modified.
	 */
	private void notifyModified() {
		viewer.modified();
	}

	/**
	 * Calls the viewer to fire a request to modify the entry. Use this method
	 * to notify the viewer that the entry may have been modified.
	 * 
	 * @return The file entry that may be modified.
	 */
	public FileEntry getFileEntryToModify() {
		// Each call fires viewer.modified(), so a method that calls this several times reports the
		// entry as modified several times.
		notifyModified();
		return getFile();
	}

	public void select(final int[] paramPos) {
		parameterTable.select(paramPos);
	}

	public ParameterTable getParameterTable() {
		return parameterTable;
	}
}
