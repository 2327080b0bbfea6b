/*
 * Runs a live wallpaper scene: a scaled background image on a scene2d Stage, with particle effects
 * drawn over it by a SpriteBatch. create loads and resizes the effects, then calls updateTex to
 * build the texture, image, group and stage. render draws the stage, slides it by scrollOffset,
 * moves the two looping effects every five seconds and spawns fire where the screen is touched.
 * resize and setOpenSetting raise openSetting so the next frame rebuilds the background, and
 * dispose raises openUpdate so resume rebuilds it.
 */
package com.prisanex.zhilin.halloween5;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

public class MyGdxGame implements AndroidWallpaperListener, ApplicationListener
{
	

	public static float bgScale=1f;	
	public static float widthSize=480;
	public static float heightSize=800;	
	/**
	 * Set by offsetChange and multiplied in render by the width of the image that overflows the
	 * screen.
	 */
	public static float scrollOffset=0;

	private int bg_ID=1;
	
	


	private Texture texture;
	private Image image;
	private Group bgGroup;
	private SpriteBatch mBatch;
	private Stage stage;

	ParticleEffect effectYanHua1,effectYanHua2;//效果
	ParticleEffectPool particlepoolYanHua1,particlepoolYanHua2;//池
	ArrayList<ParticleEffect> particlelist_YanHua;//存储一个粒子链表
	ParticleEffect temparticle_YanHua1,temparticle_YanHua2;//中间量

	ParticleEffect effectHuo;//效果
	ParticleEffectPool particlepoolHuo;
	ArrayList<ParticleEffect> particlelistHuo;//存储另一个粒子链表
	ParticleEffect temparticle_Huo;//中间量
	
	float moveTimer;

	
	static boolean openUpdate=false;
	/**
	 * The next render clears this flag, disposes the old texture and stage, and calls updateTex.
	 */
	static boolean openSetting=false;
	public static void setOpenSetting(boolean open) {	
		openSetting = open;
	}

	@Override
	public void create()
	{
		// 创建了一个sprite batch, 该batch用于绘制Sprite
		mBatch = new SpriteBatch();	
		
				
		widthSize = Gdx.graphics.getWidth();
		heightSize = Gdx.graphics.getHeight();	
	
				
		updateTex();
		
		//比例
		float scalecont = heightSize/1920f;
		 
		
		//创建效果
		effectYanHua1 = new ParticleEffect();
		effectYanHua1.load(Gdx.files.internal("data/ghost.p"), Gdx.files.internal("data"));
		
		// Sizes and speeds scale by scalecont = heightSize/1920, so a 960-pixel-high screen halves
		// them: the low X scale 64..80 becomes 32..40.
		effectYanHua1.getEmitters().get(0).getXScale().setLow(64f*scalecont, 80f*scalecont);
		effectYanHua1.getEmitters().get(0).getXScale().setHigh(160f*scalecont, 320f*scalecont);
		effectYanHua1.getEmitters().get(0).getVelocity().setHigh(50*scalecont, 200f*scalecont);
		
		effectYanHua2 = new ParticleEffect();
		effectYanHua2.load(Gdx.files.internal("data/sun.p"), Gdx.files.internal("data"));
		
		effectYanHua2.getEmitters().get(0).getXScale().setLow(1f*scalecont, 5f*scalecont);
		effectYanHua2.getEmitters().get(0).getXScale().setHigh( 16.0f* scalecont, 32f*scalecont);
		effectYanHua2.getEmitters().get(0).getVelocity().setHigh(300f*scalecont, 600f*scalecont);
		
		
		//创建效果池，初始容量5，最大数量10
		particlepoolYanHua1 = new ParticleEffectPool(effectYanHua1, 5, 10);
		particlepoolYanHua2 = new ParticleEffectPool(effectYanHua2, 5, 10);
		//烟花创建动态链表
		particlelist_YanHua = new ArrayList<ParticleEffect>();
		//取出一个新的效果
		temparticle_YanHua1 = particlepoolYanHua1.obtain();
		temparticle_YanHua2 = particlepoolYanHua2.obtain();
		// The first effect starts half a screen below the bottom edge and the second at the
		// centre; render moves both on its first five-second tick.
		temparticle_YanHua1.setPosition(widthSize /2, -heightSize/2);	
		temparticle_YanHua2.setPosition(widthSize /2, heightSize /2);
		//将粒子加入到链表的末尾
		particlelist_YanHua.add(temparticle_YanHua1); 
		particlelist_YanHua.add(temparticle_YanHua2); 
		
		//创建效果
		effectHuo = new ParticleEffect();
		// The fire list starts empty; render fills it from particlepoolHuo only while the screen
		// is touched.
		effectHuo.load(Gdx.files.internal("data/fireworks.p"), Gdx.files.internal("data"));
		
		
	
		effectHuo.getEmitters().get(0).getXScale().setHigh(32f*scalecont, 128f*scalecont);
		effectHuo.getEmitters().get(0).getVelocity().setHigh(40f*scalecont, 60f*scalecont);
		
		//创建效果池，初始容量5，最大数量10
		particlepoolHuo = new ParticleEffectPool(effectHuo, 5, 10);
		//创建动态链表
		particlelistHuo = new ArrayList<ParticleEffect>();
	}

	public  void updateTex()
	{
	
		
		
		widthSize=Gdx.graphics.getWidth();
		heightSize=Gdx.graphics.getHeight();	
		
		
		 
		
		// A "bg" value that is not an integer makes parseInt throw NumberFormatException.
		bg_ID = Integer.parseInt(Wallpaper.pref.getString("bg", "1"));

	
	
		// The field is overwritten, so the previous texture must be disposed first, as render does
		// before calling here.
		texture = new Texture(new FileReader("data/bg" + bg_ID + ".jpg",Wallpaper.context,Wallpaper.packageName.length())); 
		
		
		 	texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);		
		 	
		
		 //创建屏幕尺寸相同的image
		 image=new Image(texture);	
		image.setPosition(0, 0);
		
		// Portrait fills the height and keeps the aspect ratio. A 1600x1200 image on a 1080x1920
		// screen gets bgScale 1.6 and size 2560x1920, wider than the screen.
		if(Wallpaper.portrait){
			bgScale=heightSize/image.getHeight();
			image.setSize(bgScale*image.getWidth(), heightSize);
		}else
		{
			// Landscape fills the width instead, so the image overflows only vertically and the
			// horizontal scroll in render works out to zero.
			bgScale=widthSize/image.getWidth();
			image.setSize(widthSize, bgScale*image.getHeight());		
		}		

		
		bgGroup=new Group();
		bgGroup.setPosition(0, 0);
		
		// Each call makes a new Stage and routes input to it; the caller disposes the old one.
		stage= new Stage();
		
		// 赋予输入处理器
		Gdx.input.setInputProcessor(stage);
		bgGroup.addActor(image);
		stage.addActor(bgGroup);		
	}
	




	// 在退出游戏的时候释放资源
	@Override
	public void dispose() {
		
		if(texture!=null)
			texture.dispose();		
		
		
		// 释放背景
		bgGroup.clear();
		image.clearActions();

		stage.dispose();
		
	

		// 释放sprite batch
		mBatch.dispose();
		
		effectYanHua1.dispose();
		effectYanHua2.dispose();
		effectHuo.dispose();
		
		if(temparticle_Huo!=null)
			temparticle_Huo.dispose();
		particlepoolHuo.clear();
		
		if(temparticle_YanHua1!=null)
			temparticle_YanHua1.dispose();
		particlepoolYanHua1.clear();
		
		if(temparticle_YanHua2!=null)
			temparticle_YanHua2.dispose();
		particlepoolYanHua2.clear();		
		

		// Raising openUpdate makes the next resume rebuild the background through updateTex.
		openUpdate=true;
		
	}



	// 渲染数据的方法，该方法在程序运行过程中会被不断的调用
	@Override
	public void render() {
		
		//当设置更改后的更新传递方式
		if (openSetting){
			// Cleared first so one request causes one rebuild.
			openSetting=false;

			bgGroup.clear();
			image.clearActions();

			texture.dispose();
			
			stage.dispose();
			
			updateTex();									
		}
		
		
		
		   // Reset every frame to the current screen size, so particle positions are screen pixels
		   // with y growing upward.
		   mBatch.getProjectionMatrix().setToOrtho2D(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		   float delta = Gdx.graphics.getDeltaTime();
			
		 
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		try
		{
			// 让stage行动起来吧!
			widthSize=Gdx.graphics.getWidth();
			heightSize=Gdx.graphics.getHeight();

			// The stage draws before the batch pass below, so the particles appear on top; an
			// exception here is caught and ignored, and the particle pass still runs.
			stage.act();
			stage.draw();
			
			// Scrolls the background across its overflow. With scrollOffset 0.5, width 2560 and
			// screen 1080, x is -740.
			bgGroup.setPosition(-scrollOffset * (image.getWidth() - widthSize), 0);

		} catch (Exception e)
		{
			
			}
		
		//粒子效果显示
		
		    try
		    {
		    	
	
		    	moveTimer += delta;
		    	// Once the summed frame time passes five seconds, the timer resets and each
		    	// looping effect jumps to a random point.
		    	if (moveTimer > 5f ) { 
		    	moveTimer = 0;    
		        	
		        	
		        	//烟花
		        	for(int i=0;i<particlelist_YanHua.size();i++)
		        	{
		        		int x_emitter =  (int) Math.round(Math.random()*Gdx.graphics.getWidth()) ;
		        		// y falls in the upper half: on a 1920-pixel-high screen it is 960 plus a
		        		// rounded random share of 960.
		        		int y_emitter =  (int) (Gdx.graphics.getHeight()/2+Math.round(Math.random()*((Gdx.graphics.getHeight())-(Gdx.graphics.getHeight()/2)))) ;
		        		
		        		ParticleEffect temparticle_YanHua = particlelist_YanHua.get(i);
		        		temparticle_YanHua.setPosition(x_emitter,y_emitter);
            		}
		        	
		        	
		        	}
		    	
		    	// 根据手指交互位置创建粒子
					if(Gdx.input.isTouched())
					{
						temparticle_Huo = particlepoolHuo.obtain();
						// Touch y counts from the top and the batch counts from the bottom, so a
						// touch at y 400 on a 1920-pixel screen lands at 1520. A new effect is
						// obtained on every touched frame.
						temparticle_Huo.setPosition(Gdx.input.getX(), Gdx.graphics.getHeight() - Gdx.input.getY());
						//将粒子加入到链表的末尾
						particlelistHuo.add(temparticle_Huo);
						
					} 
					
					
					mBatch.begin();
		        	//烟花
		        	for(int i=0;i<particlelist_YanHua.size();i++)
		        	{
		        		ParticleEffect temparticle_YanHua = particlelist_YanHua.get(i);
		        		temparticle_YanHua.draw(mBatch,Gdx.graphics.getDeltaTime());	
		        	}
		        	
		        	//火
		        	for(int i=0;i<particlelistHuo.size();i++)
		        	{
		        		ParticleEffect temparticle_Huo = particlelistHuo.get(i);
		        		temparticle_Huo.draw(mBatch,Gdx.graphics.getDeltaTime());	
		        	}
		        		
				 	mBatch.end();	
				 	
				 	
				 //对效果进行删除管理，防止内存溢出
		         
		        //烟花
		        for(int i=0;i<particlelist_YanHua.size();i++)
		        {
		        	ParticleEffect temparticle_YanHua = particlelist_YanHua.get(i);
		            // i-- makes up for remove shifting the list, so the entry after a removed one
		            // is not skipped.
		            if(temparticle_YanHua.isComplete())
		            	particlelist_YanHua.remove(i--);
		        }	
		        
		        //火
				for(int i=0;i<particlelistHuo.size();i++)
		        {
		        	
		            // When the finger lifts, every fire entry is removed, so fire shows only while
		            // touching.
		            if(!Gdx.input.isTouched())
		            	particlelistHuo.remove(i--);
		            
		        }					
				
					
		        } catch (Exception e)
		{
		
		}
		
	}

	@Override
	public void resize(int width, int height) {
		// Only raises the flag; the rebuild happens in render on the next frame.
		openSetting=true;

		
	}

	@Override
	public void pause() {

		
	}

	@Override
	public void resume() {
		if (openUpdate){
			openUpdate=false;
			updateTex();
		}
		
	}

	public boolean needsGL20() {

		return false;
	}

	@Override
	public void offsetChange(float xOffset, float yOffset, float xOffsetStep,float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		// Android gives xOffset from 0 on the first home screen to 1 on the last.
		scrollOffset = xOffset;
		
	}

	@Override
	public void previewStateChange(boolean isPreview) {

		
	}

	@Override
	public void iconDropped(int x, int y) {

		
	}
}
