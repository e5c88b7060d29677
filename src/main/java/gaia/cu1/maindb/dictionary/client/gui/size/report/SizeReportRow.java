/*
 * Holds one class's size estimate for a report: its row count, average object size and their
 * formulas, plus producer systems, consumers, category, user overrides and error text. The total
 * byte count and its readable form are derived from object size times rows. They are only produced
 * once calcOk has been set; before that both return null. The filled and calcOk flags are only
 * stored here, and callers set them to record progress.
 */
package gaia.cu1.maindb.dictionary.client.gui.size.report;

import gaia.cu1.maindb.dictionary.client.gui.size.SizeCalcUtils;
import gaia.cu1.maindb.dictionary.dm.Interface;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class SizeReportRow {

	private Interface[] interfaces;
	private gaia.cu1.maindb.dictionary.dm.System[] producerSystems;
	private String category;
	private String className;
	private Long totalRows;
	private Double objectSize;
	private String consumers;
	private String rowsFormula;
	private String objectSizeFormula;
	
	private Long randomObjectSize;
	private Double userObjectSize;
	private String userComment;
	
	private boolean filled = false;
	private boolean calcOk = false;
	
	private String errorMessage;
	
	/**
	 * Starts with only the class name; every other field stays null or false until set.
	 */
	public SizeReportRow(String className) {
		this.className = className;
	}

	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public String getSize() {
		if(isCalcOk())
			return SizeCalcUtils.humanReadableByteCount(getTotalBytes(), true);
		return null;
	}
	
	public Long getTotalBytes() {
		if(isCalcOk())
			return (long)(getObjectSize() * getTotalRows());
		return null;
	}
	
	public Long getTotalRows() {
		return totalRows;
	}
	public void setTotalRows(Long totalRows) {
		this.totalRows = totalRows;
	}
	public Double getObjectSize() {
		return objectSize;
	}
	public void setObjectSize(Double objectSize) {
		this.objectSize = objectSize;
	}
	public String getConsumers() {
		return consumers;
	}
	public void setConsumers(String consumers) {
		this.consumers = consumers;
	}
	public String getRowsFormula() {
		return rowsFormula;
	}
	public void setRowsFormula(String rowsFormula) {
		this.rowsFormula = rowsFormula;
	}
	public String getObjectSizeFormula() {
		return objectSizeFormula;
	}
	public void setObjectSizeFormula(String objectSizeFormula) {
		this.objectSizeFormula = objectSizeFormula;
	}
	public Long getRandomObjectSize() {
		return randomObjectSize;
	}
	public void setRandomObjectSize(Long randomObjectSize) {
		this.randomObjectSize = randomObjectSize;
	}
	public Double getUserObjectSize() {
		return userObjectSize;
	}
	public void setUserObjectSize(Double userObjectSize) {
		this.userObjectSize = userObjectSize;
	}
	public String getUserComment() {
		return userComment;
	}
	public void setUserComment(String userComment) {
		this.userComment = userComment;
	}
	public boolean isFilled() {
		return filled;
	}
	public void setFilled(boolean status) {
		this.filled = status;
	}
	
	public boolean isCalcOk() {
		return calcOk;
	}

	public void setCalcOk(boolean calcOk) {
		this.calcOk = calcOk;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	
	/**
	 * Appends directly to the existing text without adding a separator, so callers must supply
	 * their own spacing or line breaks.
	 */
	public void addErrorMessage(String errorMessage) {
		if(this.errorMessage != null)
			this.errorMessage += errorMessage;
		else
			this.errorMessage = errorMessage;
	}

	public String getProducerSystems() {
		// Returns an empty string, not null, when there are no producers.
		if(producerSystems == null || producerSystems.length == 0)
			return "";
		
		// Producer names are joined by commas with no spaces, in array order.
		return Arrays.asList(producerSystems).stream().map(e -> e.getName()).collect(Collectors.joining(","));
	}

	public void setProducerSystems(gaia.cu1.maindb.dictionary.dm.System[] producerSystems) {
		this.producerSystems = producerSystems;
	}

	public String getCategory() {
		// The getter also stores "OTHER", so a blank category is replaced on first read as well as
		// on set.
		if(category == null || StringUtils.isBlank(category))
			category = "OTHER";
		return category;
	}

	public void setCategory(String category) {
		if(category == null || StringUtils.isBlank(category))
			this.category = "OTHER";
		else
			this.category = category;
	}

	public Interface[] getInterfaces() {
		return interfaces;
	}

	public void setInterfaces(Interface[] interfaces) {
		this.interfaces = interfaces;
	}

}
