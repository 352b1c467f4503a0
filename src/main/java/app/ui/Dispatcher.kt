/*
 * Supplies Compose pieces for a timer app. A painter loader turns a drawable resource id into a
 * parsed vector image or a decoded bitmap. Summary and settings screens read state from Hilt view
 * models and pass it to shared rows. Text selection handles are placed and drawn by three
 * composables: DirectionalItem picks the side and sets semantics, CollapsibleSection shows the
 * popup, and ClickableFrame draws the shared alpha bitmap made by Dispatcher.getBlurBitmap.
 * Dispatcher is an abstract callback set. Its companion holds helpers for key events, edge
 * effects, text layout reuse, extracted text and preference updates, plus icons built on first use
 * and kept in its nullable fields.
 */
package app.ui

import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.EdgeEffect
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridSlotCache
import androidx.compose.foundation.lazy.grid.LazyGrid
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.modifiers.MinLinesConstrainer
import androidx.compose.foundation.text.selection.HandleHeight
import androidx.compose.foundation.text.selection.HandleImageCache
import androidx.compose.foundation.text.selection.HandlePositionProvider
import androidx.compose.foundation.text.selection.HandleWidth
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import androidx.compose.ui.graphics.vector.compat.AndroidVectorResources
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.ResourceResolutionException
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.content.res.TypedArrayUtils
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.lang.ref.WeakReference
import java.util.Collections
import kotlin.collections.builders.MapBuilder
import kotlin.math.ceil
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.importdata.ProcessListViewModel
import app.importdata.ProcessSoundStepViewModel
import app.importdata.SettingsViewModel
import app.timer.ui.DisplayTab
import app.timer.ui.NumberSettingRow
import app.timer.ui.ProcessList
import app.timer.ui.ProcessListBottomBar
import app.timer.ui.ProcessSettingsLambdas
import app.timer.ui.ProcessSoundStepContent
import app.timer.ui.ProcessStepActions
import app.timer.ui.ProcessStepButton
import app.timer.ui.SettingsHeader
import app.timer.ui.SettingsTab
import app.timer.ui.SoundSettings
import app.timer.ui.SoundTab
import app.timer.ui.SummaryLambdas
import app.timer.ui.SwitchRow
import app.timer.ui.ThemeModeSelector
import app.timer.ui.TimingSettings
import app.timer.ui.TimingTab
import app.timer.ui.TitleText
import app.timer.ui.settingsGridItems
import core.LoadResult
import navigation.Navigator
import poolingcontainer.ViewTag

/**
 * Resolves the id once into a TypedValue, then picks a loader from the file path it names. A path
 * ending in .xml is parsed as a vector drawable and cached per theme and id; anything else is
 * decoded as a bitmap. Failures are thrown, with no fallback painter: a missing start tag or a bad
 * viewport throws XmlPullParserException, a root other than vector or a path without pathData
 * throws IllegalArgumentException, and a bitmap that cannot be loaded throws
 * ResourceResolutionException.
 */
@Composable
fun rememberVectorResource(id: Int): Painter {
    val context = LocalContext.current
    // Read only for its side effect. Reading the composition local makes this composable recompose
    // when the configuration changes, so a theme or density change loads the resource again.
    LocalConfiguration.current
    val resources = context.resources
    val resourceIdCache = LocalResourceIdCache.current
    // The id cache is shared, so reads and inserts happen under its lock. The first call for an id
    // fills a TypedValue with references resolved; later calls reuse the stored one.
    val value = synchronized(resourceIdCache) {
        var typedValue = resourceIdCache.resIdPathMap[id]
        if (typedValue == null) {
            typedValue = TypedValue()
            resources.getValue(id, typedValue, true)
            resourceIdCache.resIdPathMap[id] = typedValue
        }
        typedValue
    }
    // For file-based resources this string is the packaged file path, so its extension picks the
    // branch. A null string skips the vector branch and goes to bitmap decoding.
    val path = value.string
    if (path != null && path.endsWith(".xml")) {
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        val imageVectorCache = LocalImageVectorCache.current
        // The key includes the theme as well as the id, so a vector whose attributes were resolved
        // under one theme is not reused under another.
        val key = ImageVectorCache.Key(theme, id)
        // The cache holds weak references. A reference that has been cleared reads as null here,
        // and the XML is parsed again.
        var imageVectorEntry = imageVectorCache.map[key]?.get()
        if (imageVectorEntry == null) {
            val parser = resources.getXml(id)
            // Skips the prolog and anything else before the first element. Reaching the end of the
            // document first means the file has no element at all.
            var event = parser.next()
            while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
                event = parser.next()
            }
            if (event != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            if (parser.name != "vector") {
                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
            }
            // The attribute set reads from the parser's current element. Each obtainAttributes
            // call below therefore sees the attributes of whichever tag the parser is on at that
            // moment.
            val attrs = Xml.asAttributeSet(parser)
            val vectorParser = AndroidVectorParser(parser)
            val vectorAttrs = TypedArrayUtils.obtainAttributes(
                resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY
            )
            // Each updateConfig call folds the configuration-change flags of the attribute array
            // just read into the vector parser's running record.
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            // autoMirrored is read only when it appears in the XML. Without it the image is not
            // mirrored for right-to-left layouts.
            val autoMirror = if (!TypedArrayUtils.hasAttribute(parser, "autoMirrored")) false
            else vectorAttrs.getBoolean(5, false)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            val viewportWidth = vectorParser.getNamedFloat(vectorAttrs, "viewportWidth", 7, 0.0f)
            val viewportHeight = vectorParser.getNamedFloat(vectorAttrs, "viewportHeight", 8, 0.0f)
            // Both viewport sizes must be strictly positive. A missing attribute yields the 0.0
            // default and fails here, with the array's position description at the start of the
            // message.
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(
                    vectorAttrs.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0"
                )
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(
                    vectorAttrs.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0"
                )
            }
            // The default sizes come back in pixels; they are converted to dp further down.
            val defaultWidth = vectorAttrs.getDimension(3, 0.0f)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            val defaultHeight = vectorAttrs.getDimension(2, 0.0f)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            // Without a tint attribute the tint is Unspecified, and a theme attribute that did not
            // resolve also gives Unspecified. Otherwise the raw tint attribute must be present in
            // the XML: a plain color becomes a one-color list, and anything else is inflated as a
            // color state list resource. Only the list's default color is kept, so per-state tint
            // colors are dropped.
            val tintColor = if (vectorAttrs.hasValue(1)) {
                val tintValue = TypedValue()
                vectorAttrs.getValue(1, tintValue)
                if (tintValue.type == TypedValue.TYPE_ATTRIBUTE) {
                    Color.Unspecified
                } else {
                    val colorStateList: ColorStateList? =
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                            val resolved = TypedValue()
                            vectorAttrs.getValue(1, resolved)
                            val type = resolved.type
                            if (type == TypedValue.TYPE_ATTRIBUTE) {
                                throw UnsupportedOperationException("Failed to resolve attribute at index 1: $resolved")
                            }
                            // Types in the color-int range carry the color directly in data.
                            if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                                ColorStateList.valueOf(resolved.data)
                            } else {
                                val attrResources = vectorAttrs.resources
                                val resourceId = vectorAttrs.getResourceId(1, 0)
                                // An inflation failure is logged and treated as no tint instead of
                                // being thrown, so a color resource that fails to inflate leaves
                                // the vector untinted.
                                try {
                                    ColorStateListInflaterCompat.createFromXml(
                                        attrResources, attrResources.getXml(resourceId), theme
                                    )
                                } catch (e: Exception) {
                                    Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                    null
                                }
                            }
                        } else {
                            null
                        }
                    vectorParser.updateConfig(vectorAttrs.changingConfigurations)
                    if (colorStateList != null) Color(colorStateList.defaultColor) else Color.Unspecified
                }
            } else {
                Color.Unspecified
            }
            // A missing tintMode reads as -1 and maps to SrcIn. Codes not listed also fall back to
            // SrcIn, so -1, 5 and any unknown code give the same result.
            val blendModeValue = vectorAttrs.getInt(6, -1)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            val tintBlendMode = when (blendModeValue) {
                -1 -> BlendMode.SrcIn
                3 -> BlendMode.SrcOver
                5 -> BlendMode.SrcIn
                9 -> BlendMode.SrcAtop
                14 -> BlendMode.Modulate
                15 -> BlendMode.Screen
                16 -> BlendMode.Plus
                else -> BlendMode.SrcIn
            }
            // Converts pixels to dp by screen density: a default width of 48 px at density 2.0
            // becomes 24 dp.
            val widthDp = defaultWidth / resources.displayMetrics.density
            val heightDp = defaultHeight / resources.displayMetrics.density
            // The typed array is released before the body is walked; every value still needed from
            // it has already been copied into locals.
            vectorAttrs.recycle()
            val builder = ImageVector.Builder(
                defaultWidth = widthDp.dp,
                defaultHeight = heightDp.dp,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                tintColor = tintColor,
                tintBlendMode = tintBlendMode,
                autoMirror = autoMirror
            )
            // Clip paths open extra groups that are closed together with their enclosing group
            var nestedGroups = 0
            // Walks the events until the document ends or an end tag at depth 0 appears. The
            // parser is still on the vector start tag when the loop begins, so that tag is seen
            // first and matches none of the element names.
            while (parser.eventType != XmlPullParser.END_DOCUMENT &&
                (parser.depth >= 1 || parser.eventType != XmlPullParser.END_TAG)
            ) {
                val xmlParser = vectorParser.xmlParser
                val eventType = xmlParser.eventType
                if (eventType == XmlPullParser.START_TAG) {
                    val name = xmlParser.name
                    if (name != null) {
                        // pathData starts empty for each element and only path and clip-path
                        // replace it, so groups are added with an empty clip path of their own.
                        var pathData = emptyList<androidx.compose.ui.graphics.vector.PathNode>()
                        val pathParser = vectorParser.pathParser
                        when (name) {
                            "group" -> {
                                val groupAttrs = TypedArrayUtils.obtainAttributes(
                                    resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_GROUP
                                )
                                // Group attributes default to the identity transform: rotation,
                                // pivots and translations are 0, scales are 1.
                                vectorParser.updateConfig(groupAttrs.changingConfigurations)
                                val rotate = vectorParser.getNamedFloat(groupAttrs, "rotation", 5, 0.0f)
                                val pivotX = groupAttrs.getFloat(1, 0.0f)
                                vectorParser.updateConfig(groupAttrs.changingConfigurations)
                                val pivotY = groupAttrs.getFloat(2, 0.0f)
                                vectorParser.updateConfig(groupAttrs.changingConfigurations)
                                val scaleX = vectorParser.getNamedFloat(groupAttrs, "scaleX", 3, 1.0f)
                                val scaleY = vectorParser.getNamedFloat(groupAttrs, "scaleY", 4, 1.0f)
                                val translateX = vectorParser.getNamedFloat(groupAttrs, "translateX", 6, 0.0f)
                                val translateY = vectorParser.getNamedFloat(groupAttrs, "translateY", 7, 0.0f)
                                val groupName = groupAttrs.getString(0)
                                vectorParser.updateConfig(groupAttrs.changingConfigurations)
                                groupAttrs.recycle()
                                // Opens a group on the builder. It stays current until the
                                // matching group end tag clears it, so the paths and groups that
                                // follow nest inside it.
                                builder.addGroup(
                                    groupName ?: "", rotate, pivotX, pivotY, scaleX, scaleY,
                                    translateX, translateY, pathData
                                )
                            }
                            "path" -> {
                                val pathAttrs = TypedArrayUtils.obtainAttributes(
                                    resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_PATH
                                )
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                // The raw pathData attribute must be present in the XML even
                                // though the string itself is read from the typed array next. A
                                // path without it stops the whole parse.
                                if (xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                    throw IllegalArgumentException("No path data available")
                                }
                                val pathName = pathAttrs.getString(0)
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                val pathStr = pathAttrs.getString(2)
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                // A pathData that resolves to null leaves the node list empty,
                                // which gives a path that draws nothing.
                                if (pathStr != null) {
                                    pathData = pathParser.pathStringToNodes(pathStr)
                                }
                                // A complex color carries either a shader, such as a gradient, or
                                // a plain color. 0 is the default when fillColor is absent.
                                val fillColor = TypedArrayUtils.getNamedComplexColor(
                                    pathAttrs, vectorParser.xmlParser, theme, "fillColor", 1, 0
                                )
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                val fillAlpha = vectorParser.getNamedFloat(pathAttrs, "fillAlpha", 12, 1.0f)
                                val lineCap = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "strokeLineCap")) -1
                                else pathAttrs.getInt(8, -1)
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                // Cap codes 0, 1 and 2 select Butt, Round and Square. The -1 read
                                // for a missing attribute, or any other value, gives Butt.
                                val strokeLineCap = when (lineCap) {
                                    0 -> StrokeCap.Butt
                                    1 -> StrokeCap.Round
                                    2 -> StrokeCap.Square
                                    else -> StrokeCap.Butt
                                }
                                val lineJoin = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "strokeLineJoin")) -1
                                else pathAttrs.getInt(9, -1)
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                // Join codes 0 and 1 select Miter and Round; any other value gives
                                // Bevel.
                                val strokeLineJoin = when (lineJoin) {
                                    0 -> StrokeJoin.Miter
                                    1 -> StrokeJoin.Round
                                    else -> StrokeJoin.Bevel
                                }
                                val strokeMiterLimit = vectorParser.getNamedFloat(pathAttrs, "strokeMiterLimit", 10, 1.0f)
                                val strokeColor = TypedArrayUtils.getNamedComplexColor(
                                    pathAttrs, vectorParser.xmlParser, theme, "strokeColor", 3, 0
                                )
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                val strokeAlpha = vectorParser.getNamedFloat(pathAttrs, "strokeAlpha", 11, 1.0f)
                                val strokeWidth = vectorParser.getNamedFloat(pathAttrs, "strokeWidth", 4, 1.0f)
                                val trimPathEnd = vectorParser.getNamedFloat(pathAttrs, "trimPathEnd", 6, 1.0f)
                                val trimPathOffset = vectorParser.getNamedFloat(pathAttrs, "trimPathOffset", 7, 0.0f)
                                val trimPathStart = vectorParser.getNamedFloat(pathAttrs, "trimPathStart", 5, 0.0f)
                                // fillType 0, which is also the default when the attribute is
                                // absent, means non-zero winding. Any other value is added as
                                // even-odd.
                                val fillType = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "fillType")) 0
                                else pathAttrs.getInt(13, 0)
                                vectorParser.updateConfig(pathAttrs.changingConfigurations)
                                pathAttrs.recycle()
                                // A shader takes priority over a color. With no shader and a color
                                // of exactly 0 the brush is null, so a fully transparent black
                                // fill or stroke is left out instead of drawn invisibly.
                                val fillShader = fillColor.shader
                                val fillBrush = if (fillShader != null || fillColor.color != 0) {
                                    if (fillShader != null) ShaderBrush(fillShader) else SolidColor(Color(fillColor.color))
                                } else {
                                    null
                                }
                                val strokeShader = strokeColor.shader
                                val strokeBrush = if (strokeShader != null || strokeColor.color != 0) {
                                    if (strokeShader != null) ShaderBrush(strokeShader) else SolidColor(Color(strokeColor.color))
                                } else {
                                    null
                                }
                                builder.addPath(
                                    pathData,
                                    if (fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd,
                                    pathName ?: "",
                                    fillBrush,
                                    fillAlpha,
                                    strokeBrush,
                                    strokeAlpha,
                                    strokeWidth,
                                    strokeLineCap,
                                    strokeLineJoin,
                                    strokeMiterLimit,
                                    trimPathStart,
                                    trimPathEnd,
                                    trimPathOffset
                                )
                            }
                            "clip-path" -> {
                                // A clip path becomes a group with the identity transform whose
                                // clip data is the parsed path. It stays open until its enclosing
                                // group closes.
                                val clipAttrs = TypedArrayUtils.obtainAttributes(
                                    resources, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_CLIP_PATH
                                )
                                vectorParser.updateConfig(clipAttrs.changingConfigurations)
                                val clipName = clipAttrs.getString(0)
                                vectorParser.updateConfig(clipAttrs.changingConfigurations)
                                val pathStr = clipAttrs.getString(1)
                                vectorParser.updateConfig(clipAttrs.changingConfigurations)
                                if (pathStr != null) {
                                    pathData = pathParser.pathStringToNodes(pathStr)
                                }
                                clipAttrs.recycle()
                                builder.addGroup(
                                    clipName ?: "", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathData
                                )
                                // Counts the clip groups opened since the last group end, so they
                                // can be cleared along with that group.
                                nestedGroups++
                            }
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG && "group" == xmlParser.name) {
                    // The group plus the clip groups counted since the last group end are cleared
                    // together. Example: a group holding two clip paths gives nestedGroups 3 here,
                    // and three clearGroup calls unwind all of them.
                    nestedGroups++
                    for (index in 0 until nestedGroups) {
                        builder.clearGroup()
                    }
                    nestedGroups = 0
                }
                // Advances at the bottom of the loop, so the loop condition checks the new event
                // before it is handled.
                parser.next()
            }
            // The entry stores the resource value's changing configurations next to the built
            // image.
            imageVectorEntry = ImageVectorCache.ImageVectorEntry(builder.build(), changingConfigurations)
            // Stored through a weak reference, so the garbage collector may drop it, and a later
            // call then parses the XML again.
            imageVectorCache.map[key] = WeakReference(imageVectorEntry)
        }
        // Builds the painter from the cached image, so callers using the same theme and id share
        // one parsed ImageVector while the entry lives.
        return rememberVectorPainter(imageVectorEntry.imageVector)
    }
    val theme = context.theme
    // Decoded once per path, id and theme; a recomposition with the same keys reuses the bitmap.
    val imageBitmap = remember(path, id, theme) {
        try {
            (resources.getDrawable(id, null) as BitmapDrawable).bitmap.asImageBitmap()
        } catch (e: Exception) {
            throw ResourceResolutionException("Error attempting to load resource: $path", e)
        }
    }
    return BitmapPainter(imageBitmap)
}

/**
 * A single-line number field above an optional switch. The field shows the Int as text and hands
 * each raw edit string to onTextChange unparsed, so the caller has to handle empty or non-numeric
 * input.
 */
@Composable
fun TextWithSwitch(text: Int, onTextChange: (String) -> Unit, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Column(Modifier.fillMaxWidth().imePadding()) {
        OutlinedTextField(
            value = text.toString(),
            onValueChange = { onTextChange(it) },
            modifier = Modifier.fillMaxWidth().padding(start = 0.dp, top = 0.dp, end = 0.dp),
            readOnly = false,
            textStyle = MaterialTheme.typography.bodyLarge,
            label = ProcessSettingsLambdas.valueLabel,
            placeholder = ProcessSettingsLambdas.valuePlaceholder,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
        // The vibrate switch is shown only on API 31 and later; on older devices checked and
        // onCheckedChange are never used.
        if (Build.VERSION.SDK_INT >= 31) {
            SwitchRow("Vibrate when playing sounds", checked, { onCheckedChange(it) })
        }
    }
}

/**
 * A list row whose supporting line shows the label and a colon in a medium-weight, muted color,
 * followed by the value in the body style. The headline and icon come from shared lambdas.
 */
@Composable
fun LabeledText(label: String, value: String) {
    ListItem(
        headlineContent = SummaryLambdas.labelHeadline,
        supportingContent = {
            Row {
                Text(
                    text = "$label: ",
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Medium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Text(
                    text = value,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        },
        leadingContent = SummaryLambdas.labelIcon
    )
}

/**
 * A null name falls back to the literal text Name.
 */
@Composable
fun NameLabel(name: String?, modifier: Modifier) {
    TitleText(name ?: "Name", modifier)
}

/**
 * A nullable flag counts as set only when it is exactly true, so null acts like false. An active
 * reminder may show a title row and a next-step row; an inactive one may show only a later-step
 * row. Both step rows need showReminderStart and a duration of 0 or more, so a duration of -1 or
 * null hides them.
 */
@Composable
fun ReminderSummary(
    showReminderTitle: Boolean?,
    reminderTitle: String?,
    showReminderStart: Boolean?,
    showReminderPause: Boolean?,
    reminderPause: String?,
    durationMillis: Long?,
    nextStepName: String?,
    reminderActive: Boolean?
) {
    if (reminderActive == true) {
        if (showReminderTitle == true && reminderTitle != null) {
            ListItem(
                headlineContent = SummaryLambdas.titleHeadline,
                supportingContent = { Text(reminderTitle) },
                leadingContent = SummaryLambdas.titleIcon
            )
        }
        if (showReminderStart == true && durationMillis != null && durationMillis > -1L) {
            if (nextStepName != null) {
                // Example: nextStepName Rinse with reminderPause 5 names Rinse and adds a sentence
                // about a 5 second pause. A pause of 0 or null, or showReminderPause not set,
                // leaves out the second sentence.
                var msg = "Afterwards, '$nextStepName' will be started."
                if (showReminderPause == true && reminderPause != null && reminderPause != "0")
                    msg += " There will be a pause of ${reminderPause} seconds before that."
                ListItem(
                    headlineContent = SummaryLambdas.nextStepHeadline,
                    supportingContent = { Text(msg) },
                    leadingContent = SummaryLambdas.nextStepIcon
                )
            } else {
                // With no following step, the row shows fixed text from the shared lambdas.
                ListItem(
                    headlineContent = SummaryLambdas.noNextStepHeadline,
                    supportingContent = SummaryLambdas.noNextStepText,
                    leadingContent = SummaryLambdas.noNextStepIcon
                )
            }
        }
    } else {
        // An inactive reminder shows only which step comes later, by name, under the same start
        // and duration conditions as the active branch.
        if (showReminderStart == true && durationMillis != null && durationMillis > -1L) {
            if (nextStepName != null) {
                ListItem(
                    headlineContent = SummaryLambdas.laterStepHeadline,
                    supportingContent = { Text(nextStepName) },
                    leadingContent = SummaryLambdas.laterStepIcon
                )
            } else {
                ListItem(
                    headlineContent = SummaryLambdas.noLaterStepHeadline,
                    supportingContent = SummaryLambdas.noLaterStepText,
                    leadingContent = SummaryLambdas.noLaterStepIcon
                )
            }
        }
    }
}

/**
 * Summarises which sounds are on. With showSounds true and at least one sound flag set, the
 * enabled names are joined by commas in a fixed order. With showSounds not true, a fixed
 * sounds-off row appears only while some sound flag is still set. With no flag set, nothing is
 * shown.
 */
@Composable
fun SoundsSummary(
    showStart: Boolean?,
    showEnd: Boolean?,
    showInterval: Boolean?,
    showIntervalSeconds: Boolean?,
    showIntervalBeeps: Boolean?,
    showLeadIn: Boolean?,
    showSounds: Boolean?
) {
    if (showSounds == true) {
        if (showStart == true || showEnd == true || showIntervalBeeps == true ||
            showInterval == true || showIntervalSeconds == true || showLeadIn == true) {
            // comma stays empty until the first name is written, so the list never starts with a
            // separator. Example: start, interval with pre-beeps, and end set gives: Sounds:
            // start, interval (with 'pre-beeps'), end.
            var txt = "Sounds: "
            var comma = ""
            if (showLeadIn == true) {
                txt += "lead-in"
                comma = ", "
            }
            if (showStart == true) {
                txt += comma + "start"
                comma = ", "
            }
            if (showInterval == true) {
                txt += comma + "interval"
                // The pre-beeps note is attached only to the interval entry, so it is written only
                // when the interval sound is on.
                if (showIntervalBeeps == true) {
                    txt += " (with 'pre-beeps')"
                }
                comma = ", "
            }
            if (showEnd == true){
                txt += comma + "end"
                comma = ", "
            }
            // The metronome entry comes last, so it does not need to set comma for any later name.
            if (showIntervalSeconds == true) {
                txt += comma +  "every second ('metronome')"
            }
            ListItem(
                headlineContent = SummaryLambdas.soundsHeadline,
                supportingContent = { Text(txt) },
                leadingContent = SummaryLambdas.soundsIcon
            )
        }
    } else {
        if (showStart == true || showEnd == true || showIntervalBeeps == true ||
            showInterval == true || showIntervalSeconds == true || showLeadIn == true) {
            ListItem(
                headlineContent = SummaryLambdas.soundsOffHeadline,
                supportingContent = SummaryLambdas.soundsOffText,
                leadingContent = SummaryLambdas.soundsOffIcon
            )
        }
    }
}

/**
 * A bottom bar whose actions and floating button both act, through the navigator, on the step with
 * this node id.
 */
@Composable
fun ElapsedCard(nodeID: Long, navigator: Navigator) {
    BottomAppBar(
        actions = { ProcessStepActions(navigator, nodeID) },
        floatingActionButton = { ProcessStepButton(navigator, nodeID) }
    )
}

@Composable
fun ViewModelScreen(
    processListViewModel: ProcessListViewModel = hiltViewModel(),
    navigator: Navigator
) {
    val context = LocalContext.current
    // Starts from an empty list, so the list draws empty until the first emission instead of
    // waiting for data.
    val processes = processListViewModel.processes.collectAsState(initial = emptyList())
    // The bottom bar gets the view model and the context so its actions can work on the list.
    Scaffold(
        modifier = Modifier.imePadding(),
        bottomBar = { ProcessListBottomBar(navigator, processListViewModel, context) }
    ) { padding ->
        ProcessList(processes, padding)
    }
}

/**
 * Collects every setting as lifecycle-aware state and lays it out in one of two ways. On the
 * Expanded width class all settings sit in one adaptive grid; otherwise a tab row selects one of
 * three scrollable pages. The timing and sound controls show only while expert mode is on, and the
 * expert-mode switch is on every page.
 */
@Composable
fun SettingsScreen(viewModel: SettingsViewModel = hiltViewModel(), windowSizeClass: WindowSizeClass) {
    val expertMode = viewModel.expertMode.collectAsStateWithLifecycle()
    val themeMode = viewModel.themeMode.collectAsStateWithLifecycle()
    val leadInTime = viewModel.leadInTime.collectAsStateWithLifecycle()
    val intervalTime = viewModel.intervalTime.collectAsStateWithLifecycle()
    val pauseTime = viewModel.pauseTime.collectAsStateWithLifecycle()
    val processTime = viewModel.processTime.collectAsStateWithLifecycle()
    val soundVolume = viewModel.soundVolume.collectAsStateWithLifecycle()
    val useIntervalTime = viewModel.useIntervalTime.collectAsStateWithLifecycle()
    val vibrate = viewModel.vibrate.collectAsStateWithLifecycle()
    // The header is emitted before, and outside, both the grid and the tab column.
    SettingsHeader()
    // rememberSaveable keeps the selected tab across configuration changes and recreation; it
    // starts on the first tab.
    val selectedTab = rememberSaveable { mutableIntStateOf(0) }
    // The when below switches on the same indices, so this order (display, timing, sound) must
    // match branches 0, 1 and 2.
    val tabs = listOf<SettingsTab>(DisplayTab, TimingTab, SoundTab)
    if (windowSizeClass.widthSizeClass >= WindowWidthSizeClass.Expanded) {
        SetupPanel(
            columns = GridCells.Adaptive(300.dp),
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The grid gets the same states and view model as the tab pages, so both layouts edit
            // the same settings.
            settingsGridItems(
                viewModel, themeMode, useIntervalTime, expertMode, leadInTime,
                intervalTime, pauseTime, processTime, soundVolume, vibrate
            )
        }
    } else {
        Column(Modifier.fillMaxSize().padding(8.dp)) {
            TabRow(selectedTabIndex = selectedTab.intValue) {
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = selectedTab.intValue == index,
                        onClick = { selectedTab.intValue = index },
                        text = { Text(tab.title) }
                    )
                }
            }
            // An index with no branch draws nothing below the tabs.
            when (selectedTab.intValue) {
                0 -> {
                    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        Column(Modifier.fillMaxWidth()) {
                            ThemeModeSelector(themeMode.value, { viewModel.setThemeMode(it) })
                            SwitchRow(
                                "Use current interval time as central display, rather than current process time",
                                useIntervalTime.value,
                                { viewModel.setUseIntervalTime(it) }
                            )
                        }
                        // Every page's expert-mode switch writes the same setting, so turning it
                        // on from any tab changes what the timing and sound tabs show.
                        SwitchRow("Expert mode (more options everywhere)", isChecked(expertMode), { viewModel.setExpertMode(it) })
                    }
                }
                1 -> {
                    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        // AnimatedVisibility animates the timing controls in and out as expert
                        // mode changes, rather than removing them at once.
                        AnimatedVisibility(visible = isChecked(expertMode)) {
                            TimingSettings(viewModel, leadInTime, intervalTime, pauseTime, processTime)
                        }
                        SwitchRow("Expert mode (more options everywhere)", expertMode.value, { viewModel.setExpertMode(it) })
                    }
                }
                2 -> {
                    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        AnimatedVisibility(visible = isChecked(expertMode)) {
                            SoundSettings(viewModel, soundVolume, vibrate)
                        }
                        SwitchRow("Expert mode (more options everywhere)", expertMode.value, { viewModel.setExpertMode(it) })
                    }
                }
                else -> {}
            }
        }
    }
}

/**
 * Creates the step view model through its assisted factory, which receives the node id, and reads
 * expert mode from the separate settings view model. Each flow is collected with the lifecycle and
 * passed on as State, so the content reads the values where it uses them.
 */
@Composable
fun ProcessSoundStepScreen(nodeID: Long, settingsViewModel: SettingsViewModel = hiltViewModel(), navigator: Navigator) {
    val stepViewModel = hiltViewModel<ProcessSoundStepViewModel, ProcessSoundStepViewModel.Factory>(
        creationCallback = { factory -> factory.create(nodeID) }
    )
    val name = stepViewModel.name.collectAsStateWithLifecycle()
    val startSound = stepViewModel.startSound.collectAsStateWithLifecycle()
    val endSound = stepViewModel.endSound.collectAsStateWithLifecycle()
    val intervalSound = stepViewModel.intervalSound.collectAsStateWithLifecycle()
    val metronomeSound = stepViewModel.metronomeSound.collectAsStateWithLifecycle()
    val preBeeps = stepViewModel.preBeeps.collectAsStateWithLifecycle()
    val leadInSound = stepViewModel.leadInSound.collectAsStateWithLifecycle()
    val showTitle = stepViewModel.showTitle.collectAsStateWithLifecycle()
    val title = stepViewModel.title.collectAsStateWithLifecycle()
    val autoStart = stepViewModel.autoStart.collectAsStateWithLifecycle()
    val pause = stepViewModel.pause.collectAsStateWithLifecycle()
    val pauseSeconds = stepViewModel.pauseSeconds.collectAsStateWithLifecycle()
    val nextStepId = stepViewModel.nextStepId.collectAsStateWithLifecycle()
    val nextStepName = stepViewModel.nextStepName.collectAsStateWithLifecycle()
    val vibrate = stepViewModel.vibrate.collectAsStateWithLifecycle()
    val duration = stepViewModel.duration.collectAsStateWithLifecycle()
    val expertMode = settingsViewModel.expertMode.collectAsStateWithLifecycle()
    // The bottom bar is bound to the same node id as the content, so its actions work on the step
    // being shown.
    Scaffold(
        modifier = Modifier.imePadding(),
        bottomBar = { ElapsedCard(nodeID, navigator) }
    ) { padding ->
        ProcessSoundStepContent(
            padding, name, startSound, endSound, intervalSound, metronomeSound, preBeeps, leadInSound,
            showTitle, pause, expertMode, title, autoStart, pauseSeconds, nextStepId, nextStepName,
            vibrate, duration
        )
    }
}

/**
 * Draws one selection handle into a spacer of HandleWidth by HandleHeight. The handle image is
 * built in the cache block, which runs again only when the size or state read there changes.
 * isVisible is called on every draw, so showing or hiding the handle never rebuilds the image.
 */
@Composable
fun ClickableFrame(modifier: Modifier, isVisible: () -> Boolean, isLeft: Boolean) {
    Spacer(
        modifier.size(HandleWidth, HandleHeight)
            .drawWithCache {
                // Half the width is the radius: a width of 24 px draws the shape at radius 12.
                val radius = size.width / 2f
                val handleImage = Dispatcher.getBlurBitmap(this, radius)
                onDrawWithContent {
                    drawContent()
                    // The content is drawn first, so a hidden handle leaves only that content.
                    if (isVisible()) {
                        if (!isLeft) {
                            drawImage(handleImage)
                        } else {
                            // Flips horizontally about the centre, turning the right-handed shape,
                            // square corner at its top left, into the left-handed one.
                            scale(scaleX = -1f, scaleY = 1f) {
                                drawImage(handleImage)
                            }
                        }
                    }
                }
            }
    )
}

@Composable
fun CollapsibleSection(
    positionProvider: OffsetProvider,
    handleReferencePoint: Alignment,
    content: @Composable () -> Unit
) {
    // The positioner is rebuilt only when the alignment or the offset provider changes, so the
    // popup keeps one positioner across recompositions.
    val popupPositioner = remember(handleReferencePoint, positionProvider) {
        HandlePositionProvider(handleReferencePoint, positionProvider)
    }
    // With no dismiss callback, the popup stays up for as long as this composable is in
    // composition.
    Popup(
        popupPositionProvider = popupPositioner,
        onDismissRequest = null,
        properties = PopupProperties(false, SecureFlagPolicy.Inherit, false),
        content = content
    )
}

/**
 * Decides which way a selection handle points and places it there. The handle sits on the left
 * when it is the start handle of uncrossed left-to-right text or of crossed right-to-left text;
 * the end handle takes the opposite side. Example: right-to-left, not crossed, start handle gives
 * startsLeft false and isLeft false, so the handle hangs to the right of its offset. Semantics
 * publish the handle kind, position, anchor and visibility.
 */
@Composable
fun DirectionalItem(
    offsetProvider: OffsetProvider,
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    handlesCrossed: Boolean,
    minTouchTargetSize: DpSize = DpSize.Unspecified,
    lineHeight: Float,
    modifier: Modifier
) {
    val startsLeft = (direction == ResolvedTextDirection.Ltr && !handlesCrossed) ||
        (direction == ResolvedTextDirection.Rtl && handlesCrossed)
    val isLeft = if (isStartHandle) startsLeft else !startsLeft
    // A left handle is aligned by its top-right corner at the offset, so its body extends to the
    // left of the text position; a right handle is aligned by its top-left corner.
    val alignment = if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
    val semanticsModifier = modifier.semantics(mergeDescendants = false) {
        // The provider is read each time the semantics are computed. An unspecified offset marks
        // the handle as not visible to semantics readers.
        this[SelectionHandleInfoKey] = SelectionHandleInfo(
            handle = if (isStartHandle) Handle.SelectionStart else Handle.SelectionEnd,
            position = offsetProvider.provide(),
            anchor = if (isLeft) SelectionHandleAnchor.Left else SelectionHandleAnchor.Right,
            visible = offsetProvider.provide().isSpecified
        )
    }
    // Read outside the popup and provided again inside it, so the handle uses the same view
    // configuration as the text it belongs to.
    val viewConfiguration = LocalViewConfiguration.current
    CollapsibleSection(offsetProvider, alignment) {
        CompositionLocalProvider(LocalViewConfiguration provides viewConfiguration) {
            ClickableFrame(
                modifier = if (minTouchTargetSize.isSpecified) {
                    semanticsModifier.requiredSizeIn(
                        minWidth = minTouchTargetSize.width,
                        minHeight = minTouchTargetSize.height
                    )
                } else {
                    semanticsModifier
                },
                isVisible = { offsetProvider.provide().isSpecified },
                isLeft = isLeft
            )
        }
    }
}

/**
 * Four number rows stacked in a column. Each row pairs a value with its own callback, icon and
 * label, in order from first to fourth.
 */
@Composable
fun FourSectionRow(firstValue: Int, onFirstChange: (Int) -> Unit, secondValue: Int, onSecondChange: (Int) -> Unit, thirdValue: Int,
                   onThirdChange: (Int) -> Unit, fourthValue: Int, onFourthChange: (Int) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        NumberSettingRow(firstValue, ProcessSettingsLambdas.firstRowIcon, { onFirstChange(it) }, ProcessSettingsLambdas.firstRowLabel)
        NumberSettingRow(secondValue, ProcessSettingsLambdas.secondRowIcon, { onSecondChange(it) }, ProcessSettingsLambdas.secondRowLabel)
        NumberSettingRow(thirdValue, ProcessSettingsLambdas.thirdRowIcon, { onThirdChange(it) }, ProcessSettingsLambdas.thirdRowLabel)
        NumberSettingRow(fourthValue, ProcessSettingsLambdas.fourthRowIcon, { onFourthChange(it) }, ProcessSettingsLambdas.fourthRowLabel)
    }
}

/**
 * Keeps a lifecycle observer registered while this composable is in composition. A new
 * lifecycleOwner disposes the old registration, which calls onDisposed, and then registers on the
 * new owner. onEvent is captured when the effect starts, so a different lambda passed later is
 * used only after the owner changes.
 */
@Composable
fun LifecycleObserverEffect(
    lifecycleOwner: LifecycleOwner,
    onEvent: (Lifecycle.Event) -> Unit,
    onDisposed: () -> Unit
) {
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> onEvent(event) }
        // Adding the observer replays the events up to the owner's current state, so onEvent
        // receives them right after registration.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removes the observer before calling onDisposed, so onEvent is not called during or after
        // that callback.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            onDisposed()
        }
    }
}

/**
 * A lazy vertical grid. Column widths and x positions are worked out from columns, the horizontal
 * spacing and the padding, then passed to LazyGrid with the scrolling and layout options.
 */
@Composable
fun SetupPanel(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyGridScope.() -> Unit
) {
    // Slots are recalculated only when columns, spacing or padding change. Positions are computed
    // left-to-right for the width the constraints give less the start and end padding.
    val slots = remember(columns, horizontalArrangement, contentPadding) {
        // Example: a max width of 1000 px with 16 px of start and end padding leaves 968 px for
        // the cells and the gaps between them.
        GridSlotCache { constraints ->
            val gridWidth = constraints.maxWidth -
                contentPadding.calculateStartPadding(LayoutDirection.Ltr).roundToPx() -
                contentPadding.calculateEndPadding(LayoutDirection.Ltr).roundToPx()
            // columns turns the remaining width and the spacing in pixels into the cell widths,
            // and arrange then writes each cell's start offset into positions.
            val sizes = with(columns) {
                calculateCrossAxisCellSizes(gridWidth, horizontalArrangement.spacing.roundToPx())
            }.toIntArray()
            val positions = IntArray(sizes.size)
            with(horizontalArrangement) { arrange(gridWidth, sizes, LayoutDirection.Ltr, positions) }
            LazyGridSlots(sizes, positions)
        }
    }
    LazyGrid(
        modifier = modifier,
        state = state,
        slots = slots,
        contentPadding = contentPadding,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        overscrollEffect = overscrollEffect,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
        content = content
    )
}

/**
 * Returns the current value. Reading it inside a composable makes that composable recompose when
 * the state changes.
 */
fun isChecked(checked: State<Boolean>): Boolean {
    return checked.value
}

/**
 * Callback contract for a component that reports state, errors and results and drags child views.
 * Subclasses decide which child may be captured and clamp its positions. Both drag ranges default
 * to 0, and drag-state changes are ignored unless overridden.
 */
abstract class Dispatcher {

    abstract fun onStateChanged(state: Int)

    abstract fun onError(error: Throwable)

    abstract fun onResult(result: LoadResult)

    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean

    open fun getViewVerticalDragRange(): Int {
        return 0
    }

    open fun onViewDragStateChanged(child: View, state: Int) {}

    open fun getViewHorizontalDragRange(child: View): Int = 0

    abstract fun clampViewPositionHorizontal(child: View, left: Int): Int

    abstract fun clampViewPositionVertical(child: View, top: Int): Int

    abstract fun onViewReleased(child: View, velocityX: Float, velocityY: Float)

    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)

    companion object {
        // Konstanten
        const val ZeroA = 0
        const val ZeroB = 0
        const val ZeroC = 0
        const val ZeroD = 0
        const val ZeroE = 0
        // Caches filled by the icon getters below: null until the first call to the matching
        // getter, then the built image.
        var arrowBackIcon: ImageVector? = null
        var deleteIcon: ImageVector? = null
        var playArrowIcon: ImageVector? = null

        @JvmStatic
        fun keyActionToState(event: KeyEvent): Int {
            return when (event.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }
        }

        @JvmStatic
        fun toKeyId(event: KeyEvent): Key {
            return Key(event.keyCode)
        }

        @JvmStatic
        fun getEdgeDistance(effect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                @Suppress("NewApi")
                effect.getDistance()
            } else {
                0f
            }
        }

        @JvmStatic
        fun onPullDistance(
            effect: EdgeEffect,
            deltaDistance: Float,
            displacement: Float
        ): Float {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                @Suppress("NewApi")
                effect.onPullDistance(deltaDistance, displacement)
            } else {
                @Suppress("DEPRECATION")
                effect.onPull(deltaDistance, displacement)
                deltaDistance
            }
        }

        @JvmStatic
        fun listOf(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun typeToIndex(type: Int): Int = when (type) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            512 -> 9
            else -> throw IllegalArgumentException(
                "type needs to be >= FIRST and <= LAST, type=$type"
            )
        }

        @JvmStatic
        fun createTextLayout(
            text: String,
            style: TextStyle,
            constraints: Constraints,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
            maxLines: Int,
            mask: Int
        ): AndroidParagraph {
            return AndroidParagraph(
                AndroidParagraphIntrinsics(text, style, emptyList(), emptyList(), fontFamilyResolver, density),
                maxLines,
                TextOverflow.Clip,
                constraints
            )
        }

        @JvmStatic
        fun getOrCreateTextLayoutCache(
            previous: MinLinesConstrainer?,
            layoutDirection: LayoutDirection,
            style: TextStyle,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver
        ): MinLinesConstrainer {
            if (previous != null && layoutDirection == previous.layoutDirection &&
                resolveDefaults(style, layoutDirection) == previous.inputTextStyle &&
                density.density == previous.density.density && fontFamilyResolver === previous.fontFamilyResolver
            ) {
                return previous
            }
            // last is one shared slot, so callers that alternate between styles keep replacing
            // each other's cached instance.
            val last = MinLinesConstrainer.last
            if (last != null && layoutDirection == last.layoutDirection &&
                resolveDefaults(style, layoutDirection) == last.inputTextStyle &&
                density.density == last.density.density && fontFamilyResolver === last.fontFamilyResolver
            ) {
                return last
            }
            val resolvedStyle = resolveDefaults(style, layoutDirection)
            // Stores a fresh Density built from only the density and font scale, not the caller's
            // object.
            val densityCopy = Density(density.density, density.fontScale)
            return MinLinesConstrainer(layoutDirection, resolvedStyle, densityCopy, fontFamilyResolver).also {
                MinLinesConstrainer.last = it
            }
        }

        @JvmStatic
        fun collectAllValues(
            scope: ResolutionScope,
            kindFilter: DescriptorKindFilter,
            mask: Int
        ): Collection<DeclarationDescriptor> {
            // Bit 1 of mask replaces the given filter with ALL, so mask 1 or 3 returns every kind
            // of descriptor while 0 or 2 uses kindFilter. Names are never filtered.
            val filter = if (mask and 1 != 0) DescriptorKindFilter.ALL else kindFilter
            return scope.getContributedDescriptors(filter, MemberScope.ALL_NAME_FILTER)
        }

        @JvmStatic
        suspend fun fetchWithContext(
            dataStore: DataStore<Preferences>,
            transform: suspend (MutablePreferences) -> Unit
        ): Preferences {
            return dataStore.updateData { it.toMutablePreferences().apply { transform(this) } }
        }

        // Draws the selection handle shape into a shared, reusable alpha bitmap
        @JvmStatic
        fun getBlurBitmap(source: CacheDrawScope, radius: Float): ImageBitmap {
            // The side is twice the rounded-up radius: radius 11.5 rounds to 12, giving a 24 px
            // square.
            val bitmapSize = ceil(radius).toInt() * 2
            var imageBitmap = HandleImageCache.imageBitmap
            var canvas = HandleImageCache.canvas
            var drawScope = HandleImageCache.canvasDrawScope
            // The shared bitmap only grows: it is replaced when it is missing or too small. A
            // larger one left by an earlier call is kept, and the drawing below covers all of it.
            if (imageBitmap == null || canvas == null ||
                bitmapSize > imageBitmap.width || bitmapSize > imageBitmap.height
            ) {
                imageBitmap = ImageBitmap(bitmapSize, bitmapSize, ImageBitmapConfig.Alpha8)
                HandleImageCache.imageBitmap = imageBitmap
                canvas = Canvas(imageBitmap)
                HandleImageCache.canvas = canvas
            }
            // The draw scope is created once and reused for every later call.
            if (drawScope == null) {
                drawScope = CanvasDrawScope()
                HandleImageCache.canvasDrawScope = drawScope
            }
            val layoutDirection = source.layoutDirection
            // The returned bitmap is the cached instance itself, so each call redraws the image
            // that earlier callers hold. Alpha8 stores coverage only.
            drawScope.draw(
                source,
                layoutDirection,
                canvas,
                Size(imageBitmap.width.toFloat(), imageBitmap.height.toFloat())
            ) {
                // Clearing first removes the previous shape. A radius-sized square in the top-left
                // quadrant plus a full circle then give a round shape with one square corner at
                // the top left.
                drawRect(color = Color.Black, size = size, blendMode = BlendMode.Clear)
                drawRect(color = Color(0xFF000000), topLeft = Offset.Zero, size = Size(radius, radius))
                drawCircle(color = Color(0xFF000000), radius = radius, center = Offset(radius, radius))
            }
            return imageBitmap
        }

        @JvmStatic
        fun createBuffer(): MapBuilder<Any?, Any?> {
            // Starts an empty mutable map builder sized for 10 entries.
            return MapBuilder(10)
        }

        @JvmStatic
        fun markInUse(backend: MapBuilder<*, *>): MapBuilder<*, *> {
            backend.checkIsMutable()
            backend.isReadOnly = true
            return if (backend.size > 0) backend else MapBuilder.Empty
        }

        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val res = ExtractedText()
            val text = value.text
            res.text = text
            res.startOffset = 0
            res.partialEndOffset = text.length
            res.partialStartOffset = -1
            res.selectionStart = value.selection.min
            res.selectionEnd = value.selection.max
            res.flags = if ('\n' !in value.text) ExtractedText.FLAG_SINGLE_LINE else 0
            return res
        }

        @JvmStatic
        fun NameResolver.toIndexRange(index: Int): ClassId {
            // Reads the qualified class name at index and whether it is local, and builds a
            // ClassId from both.
            return ClassId.fromString(getQualifiedClassName(index), isLocalClassName(index))
        }

        @JvmStatic
        fun NameResolver.toRangeValues(index: Int): Name {
            // Builds a Name from the string at index; the first character decides whether it is a
            // special name.
            return Name.guessByFirstCharacter(getString(index))
        }

        @JvmStatic
        fun getWordRangeAt(textLayoutResult: TextLayoutResult, offset: Int): ResolvedTextDirection {
            val layoutInput = textLayoutResult.layoutInput
            if (layoutInput.text.text.length != 0) {
                val multiParagraph = textLayoutResult.multiParagraph
                val line = multiParagraph.getLineForOffset(offset)
                if ((offset != 0 && line == multiParagraph.getLineForOffset(offset - 1)) ||
                    (offset != layoutInput.text.text.length && line == multiParagraph.getLineForOffset(offset + 1))
                ) {
                    return textLayoutResult.getBidiRunDirection(offset)
                }
            }
            return textLayoutResult.getParagraphDirection(offset)
        }

        @JvmStatic
        fun getOrCreateViewTag(layout: View): ViewTag {
            return layout.getTag(R.id.findNullableNodeOrSelf) as ViewTag?
                ?: ViewTag().also { layout.setTag(R.id.findNullableNodeOrSelf, it) }
        }

        @JvmStatic
        fun getArrowBackIcon(): ImageVector {
            val arrowBack = arrowBackIcon
            if (arrowBack != null) {
                return arrowBack
            } else {
                return ImageVector.Builder(
                    name = "AutoMirrored.Filled.ArrowBack",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = true
                ).apply {
                    path(
                        fill = SolidColor(Color.Black),
                        pathFillType = PathFillType.Companion.NonZero
                    ) {
                        moveTo(20.0f, 11.0f)
                        horizontalLineTo(7.83f)
                        lineToRelative(5.59f, -5.59f)
                        lineTo(12.0f, 4.0f)
                        lineToRelative(-8.0f, 8.0f)
                        lineToRelative(8.0f, 8.0f)
                        lineToRelative(1.41f, -1.41f)
                        lineTo(7.83f, 13.0f)
                        horizontalLineTo(20.0f)
                        verticalLineToRelative(-2.0f)
                        close()
                    }
                }.build().also { arrowBackIcon = it }
            }
        }

        @JvmStatic
        fun getPlayArrowIcon(): ImageVector {
            // Built on the first call on a 24 by 24 viewport and kept in playArrowIcon; later
            // calls return the same instance.
            val playArrow = playArrowIcon
            if (playArrow != null) {
                return playArrow
            } else {
                return ImageVector.Builder(
                    name = "Filled.PlayArrow",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f
                ).apply {
                    path(
                        fill = SolidColor(Color.Black),
                        pathFillType = PathFillType.Companion.NonZero
                    ) {
                        moveTo(8.0f, 5.0f)
                        verticalLineToRelative(14.0f)
                        lineToRelative(11.0f, -7.0f)
                        close()
                    }
                }.build().also { playArrowIcon = it }
            }
        }

        @JvmStatic
        fun getDeleteIcon(): ImageVector {
            // Cache for Delete icon
            val delete = deleteIcon
            // Follows the same build-once pattern as the other icons: both subpaths go into one
            // filled path, and the result is kept in deleteIcon.
            if (delete != null) {
                return delete
            } else {
                return ImageVector.Builder(
                    name = "Filled.Delete",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f
                ).apply {
                    path(
                        fill = SolidColor(Color.Black),
                        pathFillType = PathFillType.Companion.NonZero
                    ) {
                        moveTo(6.0f, 19.0f)
                        curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        horizontalLineToRelative(8.0f)
                        curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        verticalLineTo(7.0f)
                        horizontalLineTo(6.0f)
                        verticalLineToRelative(12.0f)
                        close()
                        moveTo(19.0f, 4.0f)
                        horizontalLineToRelative(-3.5f)
                        lineToRelative(-1.0f, -1.0f)
                        horizontalLineToRelative(-5.0f)
                        lineToRelative(-1.0f, 1.0f)
                        horizontalLineTo(5.0f)
                        verticalLineToRelative(2.0f)
                        horizontalLineToRelative(14.0f)
                        verticalLineTo(4.0f)
                        close()
                    }
                }.build().also { deleteIcon = it }
            }
        }
    }
}
