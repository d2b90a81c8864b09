// Stand-in for Google Maps' MapFragment: an empty view holding one stand-in map (unnamed.vj) that draws nothing.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.vj;

public class MapFragment extends Fragment {
	private final vj map = new vj();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		map.view = new View(inflater.getContext());
		return map.view;
	}

	public vj c() {
		return map;
	}

	public vj getMap() {
		return map;
	}
}
