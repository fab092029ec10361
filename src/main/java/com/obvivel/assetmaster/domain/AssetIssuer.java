/*
 * A serializable client-side view of an issuer: its integer id, name, optional address parts,
 * simulation properties, and lists of factor exposures and specific effects. Setters store
 * references as given, lists included. So a caller that later changes a list it passed in also
 * changes what this issuer returns. Getters return null for anything never set.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Issuer of assets, with its address, simulation properties, factor exposures and specific effects.
 */
public class AssetIssuer implements Serializable {

	private static final long serialVersionUID = 1304431L;

	/**
	 * An int, while the asset ids in AssetInfo and AssetPublicId are long, so issuer ids and asset
	 * ids are not interchangeable.
	 */
	private int id;
	private String name;
	private String streetAddress;
	private String city;
	private String countrySubdivision;
	private String postalCode;
	private String country;
	/**
	 * Null until set: this class never builds its simulation properties or its lists itself.
	 */
	private IssuerSimulationProperties simulationProperties;
	private List<IssuerFactorExposure> factorExposures;
	private List<FineSpecificEffect> specificEffects;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getStreetAddress() {
		return streetAddress;
	}
	public void setStreetAddress(String streetAddress) {
		this.streetAddress = streetAddress;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getCountrySubdivision() {
		return countrySubdivision;
	}
	public void setCountrySubdivision(String countrySubdivision) {
		this.countrySubdivision = countrySubdivision;
	}
	public String getPostalCode() {
		return postalCode;
	}
	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public IssuerSimulationProperties getSimulationProperties() {
		return simulationProperties;
	}
	public void setSimulationProperties(IssuerSimulationProperties simulationProperties) {
		this.simulationProperties = simulationProperties;
	}
	public List<IssuerFactorExposure> getFactorExposures() {
		return factorExposures;
	}
	public void setFactorExposures(List<IssuerFactorExposure> factorExposures) {
		this.factorExposures = factorExposures;
	}
	public List<FineSpecificEffect> getSpecificEffects() {
		return specificEffects;
	}
	public void setSpecificEffects(List<FineSpecificEffect> specificEffects) {
		this.specificEffects = specificEffects;
	}
}
