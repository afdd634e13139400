/*
 * Runs a jigsaw puzzle game over a picture chosen through the launching intent, cut into 4, 6, 9
 * or 16 shaped pieces. `initData` loads the picture and settings, and `setupJigsawViews` waits for
 * layout before `splitImage` cuts the bitmap. The pieces are then scattered over `layoutPiece`
 * with one shared `JigsawTouchListener`. Each correct drop calls `checkGameComplete`, and when no
 * piece can move, a celebration plays and a reward screen opens. A successful reward result opens
 * the next-picture dialog, which reloads `bmJigsaw` and runs the setup again.
 */
package net.sellevex.coloring.kids.ui.jigsaw

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.Random
import kotlin.math.abs
import kotlin.math.roundToInt
import net.sellevex.appbase.widget.animations.applyShrink
import net.sellevex.coloring.R
import net.sellevex.coloring.databinding.ActivityJigsawGameBinding
import net.sellevex.coloring.kids.base.AGBaseActivity
import net.sellevex.coloring.kids.service.SoundManager
import net.sellevex.coloring.kids.type.GameType
import net.sellevex.coloring.kids.ui.reward.DiamondRewardActivity
import net.sellevex.coloring.kids.ui.reward.StickerRewardActivity
import net.sellevex.coloring.kids.utils.AGAppUtils
import net.sellevex.coloring.kids.utils.BitmapUtils
import net.sellevex.coloring.kids.utils.ImageUtils

class JigsawGameActivity :
    AGBaseActivity<ActivityJigsawGameBinding>(ActivityJigsawGameBinding::inflate) {
    /**
     * Source picture; after the first layout pass it is replaced by a copy resized to the image
     * view, which the hint overlay then shows.
     */
    private var bmJigsaw: Bitmap? = null
    private var isHintOn = false
    /**
     * Picture index from the intent; when the jigsaw game is locked, values above 9 trigger the
     * unlock prompt.
     */
    private var posPicture = 0
    /**
     * Pieces of the current board; reassigned on every setup and read by `isGameComplete`.
     */
    private var pieces: ArrayList<JigsawPiece> = ArrayList()
    /**
     * Requested piece count; `splitImage` maps it to a grid and treats unknown values as 4.
     */
    private var pieceLevel = 4
    override fun initData() {
        super.initData()
        if (intent.extras != null) {
            // An empty or absent name leaves `bmJigsaw` null, so `setupJigsawViews` builds no
            // board.
            val pictureName = intent.extras!!.getString("picture_name")
            if (pictureName != null && pictureName.isNotEmpty()) {
                val picture = ImageUtils.getResourceIdByName(pictureName)
                bmJigsaw = BitmapUtils.getBitmapResource(picture)
            }
        }
        if (intent.extras != null) {
            pieceLevel = intent.extras!!.getInt("level", 4)
        }

        if (intent.extras != null) {
            posPicture = intent.extras!!.getInt("position", 1)
        }
    }

    override fun setupViews() {
        super.setupViews()
        setupJigsawViews()
        // The banner is only requested when the game is unlocked.
        if (!AGAppUtils.isLockGame(GameType.GAME_JIGSAW)) {
            showBanner(binding.layoutBanner)
        }
    }

    override fun onBannerLoaded(isLoaded: Boolean) {
        super.onBannerLoaded(isLoaded)
        if (isLoaded) {
            // The loaded banner can change the layout, so the board is rebuilt for the new image
            // view size.
            setupJigsawViews()
        }
    }

    private fun setupJigsawViews() {
        // The prompt is shown but setup still continues below, so the board is built behind it.
        if (AGAppUtils.isLockGame(GameType.GAME_JIGSAW) && posPicture > 9) {
            showUnlockGame()
        }
        val bm = bmJigsaw
        bm?.let {
            binding.imageJigsaw.setImageBitmap(bm)
            // Sizes are only known after layout, so the split waits for a layout pass; the
            // listener removes itself at the end so it runs once per setup call.
            binding.imageJigsaw.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (binding.imageJigsaw.width > 0 && binding.imageJigsaw.height > 0) {
                        // Resizing to the view keeps the hint bitmap at view size, while the split
                        // below still measures the original drawable set above.
                        bmJigsaw =
                            BitmapUtils.resizedBitmap(
                                bm,
                                binding.imageJigsaw.width,
                                binding.imageJigsaw.height
                            )
                        pieces = splitImage(bmJigsaw!!)
                    } else {
                        pieces = splitImage(bm)
                    }
                    // Clearing first keeps pieces from a previous setup (banner reload or next
                    // picture) off the board.
                    binding.layoutPiece.removeAllViews()
                    // One listener serves all pieces and reports each correctly placed piece
                    // through `onCorrectListener`.
                    val touchListener = JigsawTouchListener()
                    touchListener.onCorrectListener = {
                        checkGameComplete(it)
                    }
                    // Shuffling randomizes which side and stacking order each piece gets in the
                    // loop below.
                    pieces.shuffle()
                    for (i in pieces.indices) {
                        val piece = pieces[i]
                        piece.setOnTouchListener(touchListener)
                        binding.layoutPiece.addView(piece)
                        val layoutParams = piece.layoutParams
                        if (layoutParams is RelativeLayout.LayoutParams) {
                            // Even indices sit at the left edge and odd indices at the right edge;
                            // e.g. width 1000 and piece 300 gives margins 0 and 700.
                            layoutParams.leftMargin =
                                i % 2 * (binding.layoutPiece.width - piece.pieceWidth)
                            layoutParams.topMargin =
                                Random().nextInt(binding.layoutPiece.height - piece.pieceHeight)
                        }
                        // The drag limits let up to half of a piece hang past any edge of the
                        // area.
                        piece.minTopMargin = -piece.pieceHeight / 2
                        piece.maxTopMargin =
                            binding.layoutPiece.height - piece.pieceHeight / 2
                        piece.minLeftMargin = -piece.pieceWidth / 2
                        piece.maxLeftMargin =
                            binding.layoutPiece.width - piece.pieceWidth / 2
                        piece.layoutParams = layoutParams
                    }
                    setupHardViews()
                    binding.imageJigsaw.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    private fun setupHardViews() {
        // With the hint on, the full picture shows at half opacity as a guide; otherwise the
        // target area is plain white.
        if (isHintOn) {
            binding.imageJigsaw.setImageBitmap(bmJigsaw)
            binding.imageJigsaw.alpha = 0.5f
            binding.imageHint.setImageResource(R.drawable.hint_on)
        } else {
            binding.imageJigsaw.setImageResource(R.color.white)
            binding.imageJigsaw.alpha = 1f
            binding.imageHint.setImageResource(R.drawable.hint_off)
        }
    }

    private fun splitImage(bitmap: Bitmap): ArrayList<JigsawPiece> {
        try {
            val item = pieceLevel
            val cols: Int
            val rows: Int
            // 6 gives 3 rows by 2 columns; every other level is square.
            when (item) {
                4 -> {
                    cols = 2
                    rows = 2
                }

                6 -> {
                    rows = 3
                    cols = 2
                }

                9 -> {
                    cols = 3
                    rows = 3
                }

                16 -> {
                    cols = 4
                    rows = 4
                }

                else -> {
                    cols = 2
                    rows = 2
                }
            }
            val piecesArray = ArrayList<JigsawPiece>(item)
            // Offsets and displayed size of the drawable inside the image view; negative offsets
            // mean the scaled image overflows the view.
            val positions = getBitmapPositionInsideImageView(binding.imageJigsaw)
            val left = positions[0]
            val top = positions[1]
            val width = positions[2]
            val height = positions[3]
            // Removing the offset on both sides leaves the visible part, e.g. width 1200 with left
            // −100 gives 1000, cropped from x = 100.
            val bitmapWidth = width - abs(left) * 2
            val bitmapHeight = height - abs(top) * 2
            // Any zero size skips cutting and returns an empty list, which leaves the board empty.
            if (width != 0 && height != 0 && bitmapWidth != 0 && bitmapHeight != 0) {
                val scaledBitmap =
                    Bitmap.createScaledBitmap(bitmap, width, height, true)
                val croppedBitmap = Bitmap.createBitmap(
                    scaledBitmap,
                    abs(left),
                    abs(top),
                    bitmapWidth,
                    bitmapHeight
                )
                // Integer division drops remainder pixels, e.g. width 601 with 2 columns gives
                // pieces 300 wide.
                val pieceWidth = croppedBitmap.width / cols
                val pieceHeight = croppedBitmap.height / rows
                var yCoord = 0
                for (row in 0..<rows) {
                    var xCoord = 0
                    for (col in 0..<cols) {
                        // Pieces after the first column or row also take a third of a piece from
                        // their left or upper neighbor, e.g. pieceWidth 300 gives offsetX 100, so
                        // column 1 is cut from x = 200 with width 400.
                        val offsetX = if (col > 0) pieceWidth / 3 else 0
                        val offsetY = if (row > 0) pieceHeight / 3 else 0
                        val pieceBitmap = Bitmap.createBitmap(
                            croppedBitmap,
                            xCoord - offsetX,
                            yCoord - offsetY,
                            pieceWidth + offsetX,
                            pieceHeight + offsetY
                        )
                        val piece = JigsawPiece(applicationContext)
                        piece.setImageBitmap(pieceBitmap)
                        // Target position of the cut's top-left corner, shifted by the image
                        // view's offset inside its parent.
                        piece.xCoord = xCoord - offsetX + binding.imageJigsaw.left
                        piece.yCoord = yCoord - offsetY + binding.imageJigsaw.top
                        piece.pieceWidth = pieceWidth + offsetX
                        piece.pieceHeight = pieceHeight + offsetY
                        val puzzlePiece = Bitmap.createBitmap(
                            piece.pieceWidth,
                            piece.pieceHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        // Bump depth comes from the piece height and is used for both horizontal
                        // and vertical edges.
                        val bumpSize = pieceHeight / 4
                        val canvas = Canvas(puzzlePiece)
                        // Piece outline; edges shared with a previous row or column bulge into the overlap area
                        val path = Path()
                        // The outline starts at the top-left of the piece's own cell, just past
                        // any overlap strip, and runs clockwise.
                        path.moveTo(offsetX.toFloat(), offsetY.toFloat())
                        if (row == 0) {
                            path.lineTo(pieceBitmap.width.toFloat(), offsetY.toFloat())
                        } else {
                            path.lineTo(
                                ((pieceBitmap.width - offsetX) / 3 + offsetX).toFloat(),
                                offsetY.toFloat()
                            )
                            // Both control points sit bumpSize above the edge, so the curve
                            // between 1/3 and 2/3 of the edge bulges upward into the overlap.
                            path.cubicTo(
                                ((pieceBitmap.width - offsetX) / 6 + offsetX).toFloat(),
                                (offsetY - bumpSize).toFloat(),
                                offsetX + (pieceBitmap.width - offsetX) / 6 * 5.toFloat(),
                                (offsetY - bumpSize).toFloat(),
                                offsetX + (pieceBitmap.width - offsetX) / 3 * 2.toFloat(),
                                offsetY.toFloat()
                            )
                            path.lineTo(pieceBitmap.width.toFloat(), offsetY.toFloat())
                        }
                        if (col == cols - 1) {
                            path.lineTo(
                                pieceBitmap.width.toFloat(),
                                pieceBitmap.height.toFloat()
                            )
                        } else {
                            // An inner right edge gets a notch: control points bumpSize inside the
                            // right border, between 1/3 and 2/3 of the height. It has the same
                            // shape as the next column's left tab, drawn the other way.
                            path.lineTo(
                                pieceBitmap.width.toFloat(),
                                (offsetY + (pieceBitmap.height - offsetY) / 3).toFloat()
                            )
                            path.cubicTo(
                                (pieceBitmap.width - bumpSize).toFloat(),
                                (offsetY + (pieceBitmap.height - offsetY) / 6).toFloat(),
                                (pieceBitmap.width - bumpSize).toFloat(),
                                offsetY + (pieceBitmap.height - offsetY) / 6 * 5.toFloat(),
                                pieceBitmap.width.toFloat(),
                                offsetY + (pieceBitmap.height - offsetY) / 3 * 2.toFloat()
                            )
                            path.lineTo(
                                pieceBitmap.width.toFloat(),
                                pieceBitmap.height.toFloat()
                            )
                        }
                        if (row == rows - 1) {
                            path.lineTo(
                                offsetX.toFloat(),
                                pieceBitmap.height.toFloat()
                            )
                        } else {
                            // The bottom edge runs right to left, so the notch goes from 2/3 back
                            // to 1/3 of the width, bumpSize up from the bottom.
                            path.lineTo(
                                offsetX + (pieceBitmap.width - offsetX) / 3 * 2.toFloat(),
                                pieceBitmap.height.toFloat()
                            )
                            path.cubicTo(
                                offsetX + (pieceBitmap.width - offsetX) / 6 * 5.toFloat(),
                                (pieceBitmap.height - bumpSize).toFloat(),
                                (offsetX + (pieceBitmap.width - offsetX) / 6).toFloat(),
                                (pieceBitmap.height - bumpSize).toFloat(),
                                (offsetX + (pieceBitmap.width - offsetX) / 3).toFloat(),
                                pieceBitmap.height.toFloat()
                            )
                            path.lineTo(
                                offsetX.toFloat(),
                                pieceBitmap.height.toFloat()
                            )
                        }
                        // The first column has a straight left edge and simply closes back to the
                        // start point.
                        if (col == 0) {
                            path.close()
                        } else {
                            path.lineTo(
                                offsetX.toFloat(),
                                offsetY + (pieceBitmap.height - offsetY) / 3 * 2.toFloat()
                            )
                            // The left tab mirrors the left neighbor's right notch, with control
                            // points bumpSize left of offsetX, so it sits in the overlap strip.
                            path.cubicTo(
                                (offsetX - bumpSize).toFloat(),
                                offsetY + (pieceBitmap.height - offsetY) / 6 * 5.toFloat(),
                                (offsetX - bumpSize).toFloat(),
                                (offsetY + (pieceBitmap.height - offsetY) / 6).toFloat(),
                                offsetX.toFloat(),
                                (offsetY + (pieceBitmap.height - offsetY) / 3).toFloat()
                            )
                            path.close()
                        }
                        val paint = Paint().apply {
                            color = Color.BLACK
                            style = Paint.Style.FILL
                        }
                        // The filled shape serves as a mask; with SRC_IN the bitmap is kept only
                        // where the path was filled, so everything outside the outline stays
                        // transparent.
                        canvas.drawPath(path, paint)
                        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                        canvas.drawBitmap(pieceBitmap, 0f, 0f, paint)
                        // A wide translucent light stroke and then a narrow translucent dark
                        // stroke outline the shape; on straight outer edges half of each stroke
                        // falls outside the bitmap.
                        val strokePaint = Paint().apply {
                            color = 0x80FFFFFF.toInt()
                            style = Paint.Style.STROKE
                            strokeWidth = 8f
                        }
                        canvas.drawPath(path, strokePaint)
                        val innerShadowPaint = Paint().apply {
                            color = 0x80000000.toInt()
                            style = Paint.Style.STROKE
                            strokeWidth = 3f
                        }
                        canvas.drawPath(path, innerShadowPaint)
                        // Replaces the rectangular cut set earlier with the shaped piece.
                        piece.setImageBitmap(puzzlePiece)
                        piecesArray.add(piece)
                        xCoord += pieceWidth
                    }
                    yCoord += pieceHeight
                }
            }
            return piecesArray
        } catch (ex: Exception) {
            return ArrayList(0)
        }
    }

    /**
     * Returns left, top, width and height of the drawable as displayed, assuming it is centered.
     * E.g. a 1000×800 view with a 500×500 drawable at scale 2 gives [0, −100, 1000, 1000].
     */
    private fun getBitmapPositionInsideImageView(imageview: ImageView): IntArray {
        var top: Int
        var left: Int
        val scaledWidth: Int
        val scaledHeight: Int
        val f = FloatArray(9)
        imageview.imageMatrix.getValues(f)
        val scaleX = f[Matrix.MSCALE_X]
        val scaleY = f[Matrix.MSCALE_Y]
        val d = imageview.drawable
        // Intrinsic sizes are those of the drawable currently set, i.e. the bitmap passed to
        // `setImageBitmap` before layout.
        val origw = d.intrinsicWidth
        val origh = d.intrinsicHeight
        val actW = (origw * scaleX).roundToInt()
        val actH = (origh * scaleY).roundToInt()
        scaledWidth = actW
        scaledHeight = actH
        left = (imageview.width - scaledWidth) / 2
        top = (imageview.height - scaledHeight) / 2
        val ret = IntArray(4)
        ret[0] = left
        ret[1] = top
        ret[2] = scaledWidth
        ret[3] = scaledHeight
        return ret
    }

    override fun setupActions() {
        super.setupActions()
        binding.imageBack.applyShrink()
        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
        binding.imageHint.applyShrink()
        binding.imageHint.setOnClickListener {
            isHintOn = !isHintOn
            setupHardViews()
        }
    }

    /**
     * True only when every piece reports it can no longer move; an empty board also counts as
     * complete.
     */
    private fun isGameComplete(): Boolean {
        for (piece in pieces) {
            if (piece.canMove) {
                return false
            }
        }
        return true
    }

    /**
     * Called for each correctly placed piece; the pulse and applause play every time, the
     * celebration only after the last piece.
     */
    private fun checkGameComplete(v: View) {
        zoomInOutView(v)
        SoundManager.playApplause()
        if (isGameComplete()) {
            binding.lottieAnimation.visibility = View.VISIBLE
            binding.lottieAnimation.setAnimation("lottie/colorful.json")
            binding.lottieAnimation.playAnimation()
            SoundManager.playSoundClap()
            // The delay lets the celebration show for a second before the reward screen opens.
            Handler(Looper.getMainLooper()).postDelayed({
                openReward()
            }, 1000)
        }
    }

    private fun zoomInOutView(v: View) {
        val scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1f, 1.1f)
        val scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1f, 1.1f)
        // One reverse repeat plays 1 → 1.1 → 1; the set's duration applies to each half, so the
        // pulse lasts about 600 ms.
        scaleX.repeatCount = 1
        scaleX.repeatMode = ValueAnimator.REVERSE
        scaleY.repeatCount = 1
        scaleY.repeatMode = ValueAnimator.REVERSE
        val tempSet = AnimatorSet()
        tempSet.duration = 300
        tempSet.play(scaleX).with(scaleY)
        tempSet.start()
    }

    private fun showJigsawNext() {
        // The dialog gets the current index and reports the chosen next one through
        // `onPlayListener`.
        val dialog = JigsawNextFragment.newInstance(posPicture)
        dialog.show(supportFragmentManager, null)
        dialog.onPlayListener = {
            binding.lottieAnimation.visibility = View.GONE
            posPicture = it
            val pictureName = "jigsaw_$it"
            val picture = ImageUtils.getResourceIdByName(pictureName)
            bmJigsaw = BitmapUtils.getBitmapResource(picture)
            setupJigsawViews()
            if (!AGAppUtils.isLockGame(GameType.GAME_JIGSAW)) {
                // Interstitials are only shown when the game is unlocked; setting one up again
                // follows showing the current one.
                showInterstitial()
                setupAdMobInterstitial()
            }
        }
    }

    /**
     * Registration happens when the activity is constructed, since the Activity Result API
     * requires it before the activity is started; only a RESULT_OK return leads to the
     * next-picture dialog.
     */
    var resultLauncherReward: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                showJigsawNext()
            }
        }

    private fun openReward() {
        // Sticker and diamond rewards are picked with equal chance.
        val intent = if ((1..2).random() == 1) {
            Intent(this, StickerRewardActivity::class.java)
        } else {
            Intent(this, DiamondRewardActivity::class.java)
        }
        resultLauncherReward.launch(intent)
    }
}
