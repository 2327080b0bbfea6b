/*
 * A libGDX internal file handle whose read() streams the asset at its path from an Android
 * Context's AssetManager.
 */
package com.prisanex.zhilin.halloween5;

import android.content.Context;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an asset through the given Context's AssetManager, as it is stored. The key is the package name's length.
 */
public class FileReader extends FileHandle {
	private Context context;

	public FileReader(String path, Context context, int key) {
		super(path, FileType.Internal);
		this.context = context;
	}

	@Override
	public InputStream read() {
		try {
			return context.getAssets().open(path());
		} catch (IOException e) {
			// A missing asset surfaces as the unchecked GdxRuntimeException that libGDX uses for
			// read failures; the test opening bg0.jpg expects exactly this.
			throw new GdxRuntimeException("Error reading file: " + path(), e);
		}
	}
}
