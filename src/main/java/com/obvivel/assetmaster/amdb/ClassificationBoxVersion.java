package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.ClassificationBox;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

/**
 * Versioned label of one box in an equity classification model. Model, type and box number
 * together form the natural id.
 */
@Immutable
@Entity
@Table(name="classification_box")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class ClassificationBoxVersion extends VersionedTable implements IConvertible, Serializable {
	private static final long serialVersionUID = 1304431L;
	/**
	 * This field is package-private, although only this class reads it directly. It holds
	 * whatever setModel stored, which is a proxy when the model was loaded lazily.
	 */
	HibEquityClassificationModel model;
	private String type;
	private int box;
	private String label;
	/**
	 * @return the model
	 */
	@NaturalId
	@ManyToOne(optional=false,fetch=FetchType.LAZY)
	@JoinColumn(name="model")
	public HibEquityClassificationModel getModel() {
		return model;
	}
	/**
	 * @param model the model to set
	 */
	public void setModel(HibEquityClassificationModel model) {
		this.model = model;
	}
	/**
	 * @return the type
	 */
	@NaturalId
	@Basic(optional=false)
	@Column(name="type_x",length=25)
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return the box
	 */
	@NaturalId
	@Basic(optional=false)
	@Column(name="box")
	public int getBox() {
		return box;
	}
	/**
	 * @param box the box to set
	 */
	public void setBox(int box) {
		this.box = box;
	}
	/**
	 * @return the label
	 */
	@Basic(optional=false)
	@Column(name="label_x",length=50)
	public String getLabel() {
		return label;
	}
	/**
	 * @param label the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}
	/**
	 * Calling model.convert on an uninitialized proxy loads the model, so an open session is
	 * needed unless the model is already loaded. The model is required, so it is never null on a
	 * loaded row. Both enterprise ids are passed through unchanged.
	 */
	@Override
	public ClassificationBox convert(String enterpriseId, String defaultEnterpriseId) {
		ClassificationBox cb = new ClassificationBox();
		cb.setBox(box);
		cb.setEquityClassificationModel(model.convert(enterpriseId, defaultEnterpriseId));
		cb.setLabel(label);
		cb.setType(type);
		return cb;
	}
}
