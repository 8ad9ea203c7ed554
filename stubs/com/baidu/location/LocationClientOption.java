// Stand-in for the Baidu location SDK options (com.baidu.location.LocationClientOption), which no
// registry serves. LocationClient uses openGps (the GPS provider is used only when on) and
// scanSpan (ms between fixes; under 1000 means one fix per requestLocation). The coordinate type
// is kept but not applied: fixes keep the provider's coordinates.
package com.baidu.location;

public class LocationClientOption {
	boolean openGps;
	String coorType = "gcj02";
	int scanSpan;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}
}
