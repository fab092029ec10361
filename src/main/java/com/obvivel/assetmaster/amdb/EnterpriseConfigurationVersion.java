/*
 * Maps one effective-dated configuration parameter of an enterprise, a parameter name and
 * application version with its value stored as text. Enterprise, parameter and app version make up
 * the natural id, so one parameter can hold different values for each enterprise and each app
 * version. The entity is immutable and read-only cached, and a table index on parameter_x and
 * enterprise_id is declared for lookups by those columns. compareToWithoutEnterprise orders rows
 * by parameter name alone.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Index;
import org.hibernate.annotations.NaturalId;

/**
 * Enterprise-level Hibernate entity bean for the enterprise_configuration database table. 
 */
@Immutable
@Entity
@Table(name = "enterprise_configuration")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@org.hibernate.annotations.Table(appliesTo="enterprise_configuration", indexes={ 
@Index(name="IX_enterprise_configuration_01", 
      columnNames={ "parameter_x", "enterprise_id"  } ) } )
@Filter(name="effDate")
public class EnterpriseConfigurationVersion extends VersionedTable
      implements IEnterpriseObject, IEnterpriseOverridable, Serializable {

   // Holds the same value as the other version entities shown in this package; changing it breaks
   // deserialization of earlier serialized instances.
   private static final long serialVersionUID = 1304431L;
   
   private HibEnterprise enterprise;
   
   /** Natural ID fields: */
   private String parameter;
   private String appVersion;

   /** Mapped fields: */
   /** The parameter value */
   private String value;

   
   // Public methods

   @NaturalId
   @Basic(optional = false)
   @Column(name = "parameter_x", length = 25)
   public String getParameter()
   {
      return this.parameter;
   }
   public void setParameter(String parameter)
   {
      this.parameter = parameter;
   }

   @Basic(optional = false)
   @Column(name = "value_x", length = 255)
   public String getValue()
   {
      return this.value;
   }
   public void setValue(String value)
   {
      this.value = value;
   }
   
   // The app version belongs to the natural id, so the same parameter for the same enterprise may
   // appear once for each app version.
   @NaturalId
   @Basic(optional = false)
   @Column(name = "app_version", length = 25)
   public String getAppVersion() {
      return appVersion;
   }
   public void setAppVersion(String appVersion) {
      this.appVersion = appVersion;
   }

   
   // Relationships
   @Override
   @NaturalId
   @ManyToOne(optional = false, fetch = FetchType.LAZY)
    public HibEnterprise getEnterprise() {
      // The lazy fetch may return an uninitialized proxy of the enterprise, which loads only
      // within an open session.
      return enterprise;
   }
   public void setEnterprise(HibEnterprise enterprise) { 
      this.enterprise = enterprise;
   }
   
   @Override
   public int compareToWithoutEnterprise(IEnterpriseOverridable obj) {
      // The cast throws ClassCastException for any other IEnterpriseOverridable type; comparing
      // parameters "alpha" and "beta" gives a negative result whatever the enterprise, and two
      // rows with the same parameter but different app versions compare as 0.
      EnterpriseConfigurationVersion o = (EnterpriseConfigurationVersion)obj;
      return this.getParameter().compareTo(o.getParameter());
   }
   
}
