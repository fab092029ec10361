/*
 * Maps issuer_name: the name and postal address of an issuer in one version, as an immutable,
 * read-only cached entity whose natural id is the issuer. When the effDate filter is enabled on
 * the session, it limits which versions load. Only the name is required; every address part is
 * optional and may be null.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Index;
import org.hibernate.annotations.NaturalId;

/** Versioned name and address of an issuer. */
@Immutable
@Entity
@Table(name="issuer_name")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class IssuerNameVersion extends VersionedTable implements Serializable {
	/**
	 * This serialization version differs from the value the other entities use. Changing it breaks
	 * deserialization of instances serialized earlier.
	 */
	private static final long serialVersionUID = 1304312L;

	private HibIssuer issuer;
	private String name;
	private String streetAddress;
	private String city;
	private String countrySubdivision;
	private String postalCode;
	private String country;

	/**
	 * A many-to-one join is eager by default, so loading a version also loads its issuer. The
	 * ixin_issuer index covers lookups of versions by issuer.
	 */
	@NaturalId
	@ManyToOne(optional=false) @Index(name="ixin_issuer")
	public HibIssuer getIssuer() { return issuer; }
	public void setIssuer(HibIssuer issuer) { this.issuer = issuer; }

	/**
	 * Apart from the issuer, this is the only required column. It is stored as name_x with up to
	 * 100 characters.
	 */
	@Basic(optional=false) @Column(name="name_x", length=100)
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	@Basic(optional=true) @Column(name="street_address", length=100)
	public String getStreetAddress() { return streetAddress; }
	public void setStreetAddress(String streetAddress) { this.streetAddress = streetAddress; }

	@Basic(optional=true) @Column(name="city", length=50)
	public String getCity() { return city; }
	public void setCity(String city) { this.city = city; }

	@Basic(optional=true) @Column(name="country_subdivision", length=50)
	public String getCountrySubdivision() { return countrySubdivision; }
	public void setCountrySubdivision(String countrySubdivision) { this.countrySubdivision = countrySubdivision; }

	@Basic(optional=true) @Column(name="postal_code", length=20)
	public String getPostalCode() { return postalCode; }
	public void setPostalCode(String postalCode) { this.postalCode = postalCode; }

	@Basic(optional=true) @Column(name="country", length=50)
	public String getCountry() { return country; }
	public void setCountry(String country) { this.country = country; }
}
