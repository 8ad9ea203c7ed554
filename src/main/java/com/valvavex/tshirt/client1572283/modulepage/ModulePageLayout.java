/*
 * Builds one vertical page of native module views from ModulePageData and holds the state those
 * views share. buildModule picks a branch by each PageModule's type string, builds the module
 * view, attaches an adapter or one view per item, and wires click listeners that receive this
 * layout and the item. A type with no branch yields null and is left out of the page. Module views
 * and adapters keep this layout as their parent and read screenWidth, graybmp, imageDownloader and
 * colorSchema, all set once in init. Auto and dot carousels each also start a daemon thread while
 * the module is built.
 */
package com.valvavex.tshirt.client1572283.modulepage;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvavex.tshirt.client1572283.R;
import com.valvavex.tshirt.client1572283.component.MyGallery;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.ImageLoader;
import unnamed.ModuleItem;
import unnamed.ModulePageData;
import unnamed.ModuleStyle;
import unnamed.PageModule;

/**
 * A module page drawn natively: addModules stacks one view per module of the page (carousels,
 * channel grids and lists, image and text links, labels, jigsaws, search, post wall), each built
 * by the module class of the same name.
 */
public class ModulePageLayout extends LinearLayout {
	/**
	 * The colours of the background styles: striped rows (8 light, 9 dark), dividers and the
	 * selected label.
	 */
	public static class ColorSchema {
		/**
		 * Field initializers run in declaration order, so backgrounds, declared below, copies
		 * evenRowColor and altEvenRowColor as they are at construction. Assigning those fields
		 * later changes the striped rows in WeiboWallAdapter but not background(8) or
		 * background(9).
		 */
		public int evenRowColor = 0xFFFFFFFF;
		public int oddRowColor = 0xFFF2F2F2;
		public int altEvenRowColor = 0xFF3C3C3C;
		public int altOddRowColor = 0xFF323232;
		public int dividerColor = 0xFFDADADA;
		public int altDividerColor = 0xFF555555;
		public int selectedColor = 0xFF3D8BD8;
		/** Background of bgStyle 0 to 9; 0 leaves the page background showing. */
		private int[] backgrounds = { 0, 0xFFFFFFFF, 0xFFF5F5F5, 0xFFE8F1FA, 0xFFFFF6E3, 0xFF4A4A4A,
				0xFF1F4A75, 0xFF222222, evenRowColor, altEvenRowColor };

		/**
		 * An index outside the array falls back to 0, the same as style 0: background(3) gives the
		 * fourth entry, and background(12) or background(-1) gives 0.
		 */
		public int background(int bgStyle) {
			return bgStyle >= 0 && bgStyle < backgrounds.length ? backgrounds[bgStyle] : 0;
		}

		/** Styles 5, 6, 7 and 9 are dark and take light text. */
		public boolean isDark(int bgStyle) {
			return bgStyle == 5 || bgStyle == 6 || bgStyle == 7 || bgStyle == 9;
		}
	}

	/**
	 * Set once in init. Module views and adapters read these through their parent reference.
	 */
	Context context;
	/**
	 * The display width in pixels when the layout was built. Jigsaw sizes itself from it, and
	 * images are requested at this width, or at a third of it in WeiboWallAdapter.
	 */
	int screenWidth;
	/**
	 * An 8 by 8 bitmap filled with one grey. It is passed to loadImage for jigsaw pieces and post
	 * wall images; showPicture passes null in its place.
	 */
	Bitmap graybmp;
	/**
	 * One loader is shared by every module on this page and by its adapters.
	 */
	ImageLoader imageDownloader;
	ColorSchema colorSchema;

	public ModulePageLayout(Context context) {
		super(context);
		init();
	}

	public ModulePageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Both constructors end here, so a layout inflated from XML gets the same state as one built
	 * in code. It must run before addModules, because buildModule reads every field set here.
	 */
	private void init() {
		setOrientation(VERTICAL);
		context = getContext();
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		graybmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		graybmp.eraseColor(0xFFE0E0E0);
		imageDownloader = new ImageLoader();
		colorSchema = new ColorSchema();
	}

	/**
	 * Paints v's background for bgStyle and returns the text colour that reads on it.
	 */
	int setBGColor(View v, int bgStyle) {
		// Style 6 paints backgrounds[6] and, being dark, returns white text. Style 8 paints
		// evenRowColor and returns 0xFF333333.
		v.setBackgroundColor(colorSchema.background(bgStyle));
		return colorSchema.isDark(bgStyle) ? 0xFFFFFFFF : 0xFF333333;
	}

	/**
	 * Adds one view per module of page, in page order; modules of an unknown type are skipped.
	 * Returns whether any view was added. Runs on the UI thread.
	 */
	public boolean addModules(ModulePageData page) {
		boolean added = false;
		// Views are appended after any children already present, so calling this twice stacks both
		// pages.
		for (int i = 0; i < page.modules.size(); i++) {
			PageModule module = (PageModule) page.modules.get(i);
			View view = buildModule(module.type, module.style, module.items, module.layout);
			// A null view means buildModule has no branch for the type.
			if (view != null) {
				addView(view);
				added = true;
			}
		}
		return added;
	}

	/**
	 * Dispatches on the exact, case-sensitive type string. layoutName is read only by the Jigsaw
	 * branch; style goes on to the adapters and listeners.
	 */
	private View buildModule(String type, ModuleStyle style, ArrayList items, String layoutName) {
		if (type.equals("CarouselsAuto")) {
			CarouselsAuto c = new CarouselsAuto(this, context);
			c.gallery.setAdapter(new GalleryCItemAdapter(this, context, items, GalleryCItemAdapter.GALLERYTYPE_AUTO, style));
			c.gallery.setOnItemClickListener(new GalleryItemClickListener(this, items));
			// The thread starts before the view is returned and added to the page.
			startCarousel(new AutoCarouselRunnable(c, items, style));
			return c;
		}
		if (type.equals("CarouselsManual")) {
			CarouselsManual c = new CarouselsManual(this, context);
			// The gallery is looked up by id and held in a final local so the arrow listeners
			// below can capture it.
			final MyGallery gallery = (MyGallery) c.findViewById(R.id.modulegallery_gallery);
			gallery.setAdapter(new GalleryCItemAdapter(this, context, items, GalleryCItemAdapter.GALLERYTYPE_NORMAL, style));
			gallery.setOnItemClickListener(new GalleryItemClickListener(this, items));
			c.findViewById(R.id.arrow_left).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					gallery.movePrevious();
				}
			});
			c.findViewById(R.id.arrow_right).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					gallery.moveNext();
				}
			});
			return c;
		}
		if (type.equals("SingleCarousels_Dot")) {
			SingleCarousels_Dot c = new SingleCarousels_Dot(this, context);
			c.gallery.setAdapter(new GalleryCItemAdapter(this, context, items, GalleryCItemAdapter.GALLERYTYPE_DOT, style));
			c.gallery.setOnItemClickListener(new GalleryItemClickListener(this, items));
			// The dot indicator gets one dot per item, and DotSelectedListener moves it as the
			// selection changes.
			c.gallery.setOnItemSelectedListener(new DotSelectedListener(c));
			c.pageView.setPageCount(items.size());
			startCarousel(new DotCarouselRunnable(c, items));
			return c;
		}
		if (type.equals("Channelnavigate_H")) {
			Channelnavigate_H c = new Channelnavigate_H(this, context);
			// A style with columns of 0 or less gets one column.
			c.grid.setNumColumns(style.columns > 0 ? style.columns : 1);
			c.grid.setAdapter(new GalleryCItemAdapter(this, context, items, GalleryCItemAdapter.GALLERYTYPE_NORMAL, style));
			c.grid.setOnItemClickListener(new GalleryItemClickListener(this, items));
			return c;
		}
		if (type.equals("Channelnavigate_V")) {
			Channelnavigate_V c = new Channelnavigate_V(this, context);
			c.list.setAdapter(new TxtImageCItemAdapter(this, context, items, style));
			return c;
		}
		if (type.equals("ImagetxtSummary")) {
			ImagetxtSummary c = new ImagetxtSummary(this, context);
			c.list.setAdapter(new TxtImageCItemAdapter(this, context, items, style));
			return c;
		}
		if (type.equals("WeiboWall")) {
			WeiboWall c = new WeiboWall(this, context);
			c.list.setAdapter(new WeiboWallAdapter(this, context, items, style));
			return c;
		}
		// Each item gets its own module_image view, stacked in one vertical column. The two types
		// differ only in the class that is built.
		if (type.equals("ImageLink") || type.equals("ImageTitle")) {
			LinearLayout column = newColumn();
			for (int i = 0; i < items.size(); i++) {
				ModuleItem item = (ModuleItem) items.get(i);
				if (type.equals("ImageLink")) {
					ImageLink link = new ImageLink(this, context);
					showPicture(link.image, item);
					column.addView(link);
				} else {
					ImageTitle title = new ImageTitle(this, context);
					showPicture(title.image, item);
					column.addView(title);
				}
			}
			return column;
		}
		if (type.equals("TextLabel")) {
			LinearLayout column = newColumn();
			// Items fill rows of columns labels each. With columns 3 and 7 items, i = 0, 3 and 6
			// start rows, giving rows of 3, 3 and 1. Because i = 0 always starts a row, row is set
			// before the first addView.
			int columns = style.columns > 0 ? style.columns : 1;
			LinearLayout row = null;
			for (int i = 0; i < items.size(); i++) {
				ModuleItem item = (ModuleItem) items.get(i);
				if (i % columns == 0) {
					row = new LinearLayout(context);
					column.addView(row);
				}
				TextLabel label = new TextLabel(this, context, style, item.selected);
				label.text.setText(Html.fromHtml(item.title));
				label.setOnClickListener(new ItemButtonClickListener(this, item));
				row.addView(label);
			}
			return column;
		}
		if (type.equals("TextLink") || type.equals("TextTitle")) {
			LinearLayout column = newColumn();
			for (int i = 0; i < items.size(); i++) {
				ModuleItem item = (ModuleItem) items.get(i);
				View cell;
				TextView text;
				if (type.equals("TextLink")) {
					TextLink link = new TextLink(this, context);
					cell = link;
					text = link.text;
				} else {
					TextTitle title = new TextTitle(this, context);
					cell = title;
					text = title.text;
					// Titles are made bold through the paint rather than through a typeface.
					text.getPaint().setFakeBoldText(true);
				}
				// setBGColor paints the cell and returns the text colour for its style, so text on
				// the dark styles turns white.
				text.setTextColor(setBGColor(cell, style.bgStyle));
				text.setText(Html.fromHtml(item.title));
				// Padding is in raw pixels.
				text.setPadding(10, 10, 10, 10);
				cell.setOnClickListener(new ItemButtonClickListener(this, item));
				column.addView(cell);
			}
			return column;
		}
		if (type.equals("Jigsaw")) {
			Jigsaw c = new Jigsaw(this, context, layoutName);
			// Pieces are the layout's image views in depth-first order, paired with items by
			// index. With 4 pieces and 3 items, the fourth piece gets no image or listener; with 3
			// pieces and 4 items, the fourth item is ignored.
			ArrayList pieces = new ArrayList();
			collectImages(c, pieces);
			for (int i = 0; i < pieces.size() && i < items.size(); i++) {
				ImageView piece = (ImageView) pieces.get(i);
				ModuleItem item = (ModuleItem) items.get(i);
				// Every piece is requested at the full screen width, whatever its size in the
				// layout.
				imageDownloader.loadImage(context, AppHelper.buildImageUrl(context, item.imageUrl, screenWidth), piece, graybmp, 0, 0, null, 0);
				piece.setOnClickListener(new ItemViewClickListener(this, item));
			}
			return c;
		}
		if (type.equals("Search")) {
			Search s = new Search(this, context);
			s.button.setOnClickListener(new SearchClickListener(this, s, style));
			return s;
		}
		// An unknown type, including a lower-case spelling of a known one, returns null.
		return null;
	}

	private LinearLayout newColumn() {
		LinearLayout column = new LinearLayout(context);
		column.setOrientation(VERTICAL);
		return column;
	}

	/** The picture of an image link, as wide as the screen and as high as its own proportions. */
	private void showPicture(ImageView image, ModuleItem item) {
		// The params come from inflating module_image. They are changed in place before the view
		// is attached, so its first layout uses them.
		image.getLayoutParams().width = screenWidth;
		image.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		imageDownloader.loadImage(context, AppHelper.buildImageUrl(context, item.imageUrl, screenWidth), image, null, 0, 0, null, 0);
		image.setOnClickListener(new ItemImageClickListener(this, item));
	}

	/** The image views under view, depth first: the pieces of a jigsaw in layout order. */
	private static void collectImages(View view, ArrayList images) {
		// An ImageView is collected and not searched further. Any other ViewGroup is searched
		// child by child in index order.
		if (view instanceof ImageView) {
			images.add(view);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collectImages(group.getChildAt(i), images);
			}
		}
	}

	/** The carousel threads step their gallery every 3 s while it is on the page of a live screen. */
	private static void startCarousel(Runnable carousel) {
		// One thread is started each time a carousel module is built. As a daemon thread it does
		// not keep the VM from exiting.
		Thread thread = new Thread(carousel);
		thread.setDaemon(true);
		thread.start();
	}
}
